/*
 * Holds an item reference, a type, a count and a damage value, exposes them only through getters,
 * and compares and hashes by all four. The constructor is the one place the type is checked: a
 * nonzero amount paired with any type other than DEFAULT is logged and stored as DEFAULT.
 * getTotalDamage scales damage by the item's own stack size rather than by count.
 */
package GalvaLix;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ArrayEntry
{
    private static final Logger logger;
    private final RowIndex item;
    private final ColumnSlot type;
    private int count;
    private int damage;
    
    public ArrayEntry(final int amount, final RowIndex item, final ColumnSlot type, final int damage) {
        // isValid is true when amount is 0 or type is already DEFAULT; e.g. amount 3 with EMPTY
        // fails and is stored as DEFAULT, while amount 0 with EMPTY keeps EMPTY.
        if (!this.isValid(amount, type)) {
            ArrayEntry.logger.warn(StringDecryptor.decrypt("", 536636661));
            this.type = ColumnSlot.DEFAULT;
        }
        else {
            this.type = type;
        }
        this.item = item;
        this.count = amount;
        this.damage = damage;
    }
    
    private final boolean isValid(final int amount, final ColumnSlot type) {
        return amount == 0 || type == ColumnSlot.DEFAULT;
    }
    
    public final RowIndex getItem() {
        return this.item;
    }
    
    public final ColumnSlot getType() {
        return this.type;
    }
    
    public final int getDamage() {
        return this.damage;
    }
    
    public final int getCount() {
        return this.count;
    }
    
    @Override
    public String toString() {
        return new StringBuilder(String.valueOf(this.damage)).append(StringDecryptor.decrypt("", -1687781958)).append(this.type.getName()).append(StringDecryptor.decrypt("", -1297311406)).append(this.item.getValue()).toString();
    }
    
    /**
     * Uses item.getStackSize(), not count; a stack size of 4 and damage 3 give 12.
     */
    public final int getTotalDamage() {
        return this.item.getStackSize() * this.damage;
    }
    
    /**
     * Because of the constructor check, this is true only for entries built with amount 0 and type
     * EMPTY.
     */
    public final boolean isAir() {
        return this.type == ColumnSlot.EMPTY;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final ArrayEntry itemStack = (ArrayEntry)o;
        // item is compared by reference, not with equals, while the other three fields are
        // compared as values.
        return this.damage == itemStack.damage && this.count == itemStack.count && this.item == itemStack.item && this.type == itemStack.type;
    }
    
    @Override
    public int hashCode() {
        // Mixes the same four fields that equals compares, with the multiply-by-31 scheme, so
        // equal entries get equal hashes.
        int result = this.item.hashCode();
        result = 31 * result + this.type.hashCode();
        result = 31 * result + this.count;
        result = 31 * result + this.damage;
        return result;
    }
    
    static {
        logger = LogManager.getLogger();
    }
}
