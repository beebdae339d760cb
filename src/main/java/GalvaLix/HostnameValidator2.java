/*
 * Acts as a Guava predicate that accepts a hostname when it is empty, when splitting it yields no
 * parts, or when its first part converts to an ASCII domain name through IDN. apply casts its
 * argument to String and passes it on to isValidHostname.
 */
package GalvaLix;

import com.google.common.base.Predicate;

import java.net.IDN;

class HostnameValidator2 implements Predicate {
    
    final MacroEditorScreen config;
    
    HostnameValidator2(MacroEditorScreen screen) {
        this.config = screen;
    }
    
    public boolean isValidHostname(String hostname) {
        if (hostname.length() == 0)
            return true;
        
        String[] parts = hostname.split(StringDecryptor.decrypt("",
            -1896294515));
        
        if (parts.length == 0)
            return true;
        
        // Only the first part has to be convertible to an ASCII domain name
        try {
            // The converted value is thrown away; only whether toASCII throws decides the result.
            IDN.toASCII(parts[0]);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
    
    @Override
    public boolean apply(Object object) {
        // A non-String argument makes this cast throw ClassCastException.
        return isValidHostname((String) object);
    }
}
