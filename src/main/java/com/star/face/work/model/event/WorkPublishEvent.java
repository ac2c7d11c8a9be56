/*
 * Event carrying a route path and an optional BaseExtra; the three constructors set both, only the
 * path, or neither, and any field left unset stays null until its setter runs.
 */
package com.star.face.work.model.event;

import com.belnofen.common.model.event.BaseEvent;
import com.belnofen.common.model.extra.BaseExtra;

public class WorkPublishEvent extends BaseEvent {

    private String routePath;

    public WorkPublishEvent(String routePath, BaseExtra extra) {
        this.routePath = routePath;
        this.extra = extra;
    }

    public BaseExtra getExtra() {
        return extra;
    }

    public void setExtra(BaseExtra extra) {
        this.extra = extra;
    }

    /**
     * Declared below the constructors but still a plain instance field, null until a constructor
     * or setter assigns it.
     */
    private BaseExtra extra;

    public WorkPublishEvent() {
    }

    public WorkPublishEvent(String routePath) {
        this.routePath = routePath;
    }

    public String getRoutePath() {
        return routePath;
    }

    public void setRoutePath(String routePath) {
        this.routePath = routePath;
    }

}
