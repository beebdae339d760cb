// Replacement for authlib's account sign-in: no network sign-in service is rebuilt here, so signing in fails as it
// would with the service unreachable.
package com.mojang.authlib.yggdrasil;

import com.mojang.authlib.Agent;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.exceptions.AuthenticationException;
import com.mojang.authlib.exceptions.AuthenticationUnavailableException;

public class YggdrasilUserAuthentication {
    public YggdrasilUserAuthentication(YggdrasilAuthenticationService service, Agent agent) {
    }

    /**
     * Credentials are dropped here; authlib keeps them for logIn.
     */
    public void setUsername(String username) {
    }

    public void setPassword(String password) {
    }

    public void logIn() throws AuthenticationException {
        throw new AuthenticationUnavailableException("Cannot contact authentication server");
    }

    public GameProfile getSelectedProfile() {
        return null;
    }

    public String getAuthenticatedToken() {
        return null;
    }
}
