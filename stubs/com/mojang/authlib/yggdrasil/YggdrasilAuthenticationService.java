// Replacement for authlib's sign-in service settings: the proxy and client token that requests would carry.
package com.mojang.authlib.yggdrasil;

import java.net.Proxy;

public class YggdrasilAuthenticationService {
    public YggdrasilAuthenticationService(Proxy proxy, String clientToken) {
    }
}
