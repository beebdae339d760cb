/*
 * A Guava predicate that casts its input to String and negates FormatUtils.isNullOrEmpty.
 */
package GalvaLix;

import com.google.common.base.Predicate;

// Accepts the strings that StringChecks.matches rejects.
class NonMatchingStringPredicate implements Predicate {
    public boolean accepts(String s) {
        return !FormatUtils.isNullOrEmpty(s);
    }

    @Override
    public boolean apply(Object o) {
        // A non-String argument throws ClassCastException.
        return accepts((String) o);
    }
}
