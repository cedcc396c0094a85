// Stand-in for Votifier's Vote.
package com.vexsoftware.votifier.model;

public class Vote {
    private final String serviceName;
    private final String username;

    public Vote(String serviceName, String username) {
        this.serviceName = serviceName;
        this.username = username;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getUsername() {
        return username;
    }
}
