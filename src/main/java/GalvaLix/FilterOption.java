/*
 * Pairs an EnumBase entry (id, name, flag) with a filter predicate.
 */
package GalvaLix;

import com.google.common.base.Objects;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

public class FilterOption extends EnumBase {

    private final Predicate filter;


    public FilterOption(int id, String name, boolean flag, Predicate predicate) {
	super(id, name, flag);
	// A null predicate becomes alwaysTrue, so getFilter never returns null and then accepts every
	// input.
	this.filter = (Predicate) Objects.firstNonNull(predicate, Predicates.alwaysTrue());
    }


    public Predicate getFilter () {
	return this.filter;
    }

}
