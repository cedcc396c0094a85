// Stand-in for Votifier's Vote.
package com.vexsoftware.votifier.model;

public class Vote {
    private final String username;

    public Vote(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }
}
