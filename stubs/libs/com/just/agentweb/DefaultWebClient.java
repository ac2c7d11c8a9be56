/*
 * Stand-in for AgentWeb's web client options (com.just.agentweb), which no registry here serves.
 */
package com.just.agentweb;

public class DefaultWebClient {

    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
