/*
 * Checks address text typed into the input screen. Empty text passes. Otherwise the first piece
 * after splitting must convert to an ASCII IDN host name.
 */
package GalvaLix;

import com.google.common.base.Predicate;

import java.net.IDN;

class ScreenPredicate implements Predicate
{
    final AddressInputScreen parentScreen;

    ScreenPredicate(AddressInputScreen parent)
    {
        this.parentScreen = parent;
    }

    public boolean isValidHostname(String hostname)
    {
        if (hostname.length() == 0)
        {
            return true;
        }
        else
        {
            String[] strings = hostname.split(StringDecryptor.decrypt("", -12436535));

            // String.split returns an empty array when the input is made only of separator
            // matches, and that case is accepted.
            if (strings.length == 0)
            {
                return true;
            }
            else
            {
                // Only the first part of the split address has to be a valid IDN host name
                try
                {
                    IDN.toASCII(strings[0]);
                    return true;
                }
                catch (IllegalArgumentException e)
                {
                    return false;
                }
            }
        }
    }

    @Override
    public boolean apply(Object object)
    {
        // The cast expects string input, so a non-string throws ClassCastException, and null fails
        // at length().
        return this.isValidHostname((String) object);
    }
}
