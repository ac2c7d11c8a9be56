/*
 * Wraps one page of results as a list of any element type; nothing in the class assigns it, so
 * getObject may return null.
 */
package com.star.face.face.model.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of search results.
 */
public class SearchResponse<T> implements Serializable {

    private ArrayList<T> object;

    public ArrayList<T> getObject() {
        return object;
    }
}
