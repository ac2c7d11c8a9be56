/*
 * Part of the stand-in backend (see StandInServer): a request the server refuses, with the text
 * the app shows.
 */
package stubserver;

class ApiError extends RuntimeException {

    ApiError(String message) {
        super(message);
    }
}
