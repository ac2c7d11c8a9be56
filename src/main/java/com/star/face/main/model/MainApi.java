/*
 * Declares no endpoints; it is the API type MainModel passes to BaseModel.
 */
package com.star.face.main.model;

public interface MainApi {

}
