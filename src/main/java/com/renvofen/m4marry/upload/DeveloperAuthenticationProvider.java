/*
 * Cognito developer identity provider that never fetches credentials itself. updateValues stores
 * an identity id and token obtained elsewhere in the app. refresh and getIdentityId push those
 * same stored values back through update before returning them.
 */
package com.renvofen.m4marry.upload;

import com.amazonaws.auth.AWSAbstractCognitoDeveloperIdentityProvider;
import com.amazonaws.regions.Regions;

/**
 * Custom developer provider for use with Amazon Cognito Identity.
 */
public class DeveloperAuthenticationProvider extends AWSAbstractCognitoDeveloperIdentityProvider {

    private static final String developerProvider = "login.app.example";

    public DeveloperAuthenticationProvider(String accountId, String identityPoolId, Regions region) {
        super(accountId, identityPoolId, region);
    }

    @Override
    public String refresh() {
        // Returns the token last given to updateValues; no new token is requested.
        update(identityId, token);
        return token;
    }

    public void updateValues(String identityId, String token) {
        update(identityId, token);
    }

    @Override
    protected void update(String identityId, String token) {
        super.update(identityId, token);
    }

    @Override
    public String getIdentityId() {
        update(identityId, token);
        return identityId;
    }

    // Return the developer provider name
    @Override
    public String getProviderName() {
        return developerProvider;
    }

}
