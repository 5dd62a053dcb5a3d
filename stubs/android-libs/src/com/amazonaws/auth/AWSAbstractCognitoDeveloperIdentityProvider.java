package com.amazonaws.auth;

import com.amazonaws.regions.Regions;

/**
 * Stand-in for the AWS SDK's Cognito developer identity provider (not served): it only holds the
 * identity id and token that the app hands in; the transfer stand-in sends that token as its upload
 * credential. Nothing is fetched from Cognito.
 */
public abstract class AWSAbstractCognitoDeveloperIdentityProvider {
    protected String identityId;
    protected String token;

    protected AWSAbstractCognitoDeveloperIdentityProvider(String accountId, String identityPoolId, Regions region) {
    }

    public String refresh() {
        return token;
    }

    public String getIdentityId() {
        return identityId;
    }

    public abstract String getProviderName();

    protected void update(String identityId, String token) {
        this.identityId = identityId;
        this.token = token;
    }
}
