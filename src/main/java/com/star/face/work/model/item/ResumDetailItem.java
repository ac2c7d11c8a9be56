/*
 * Declares a subtype of ResumeItem with no members of its own, so it behaves exactly like its
 * parent.
 */
package com.star.face.work.model.item;

public class ResumDetailItem extends ResumeItem {

}
