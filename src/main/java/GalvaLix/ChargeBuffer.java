/*
 * Holds an energy level capped at 20, a fuel value capped by energy, a reserve capped at 40 and a
 * shared tick counter. charge and chargeFrom raise energy and fuel. Each tick call first spends
 * reserve to drain fuel or energy. It then advances the counter, which triggers module activation
 * when energy is high and a game rule is enabled, or applies an effect when energy is empty.
 * readFromNbt and writeToNbt persist the four fields but not prevEnergy.
 */
package GalvaLix;

public class ChargeBuffer
{
    private int energy;
    private float fuel;
    private float reserve;
    private int counter;
    private int prevEnergy;
    
    public ChargeBuffer() {
        this.energy = 20;
        this.fuel = 5.0f;
        this.prevEnergy = 20;
    }
    
    public void charge(final int amount, final float factor) {
        // Energy is clamped to 20, e.g. 15 plus 8 gives 20.
        this.energy = Math.min(amount + this.energy, 20);
        // Fuel gains amount*factor*2, but never more than the new energy; amount 2 with factor 0.5
        // adds 2.
        this.fuel = Math.min(this.fuel + amount * factor * 2.0f, this.energy);
    }
    
    public void chargeFrom(final WorldEntity entity, final ItemStack config) {
        this.charge(entity.getChargeAmount(config), entity.getChargeFactor(config));
    }
    
    public void tick(final AbstractCombatModule module) {
        final Handle handle = module.world.getHeld();
        // Snapshot before any change so getPrevEnergy reports last tick's value.
        this.prevEnergy = this.energy;
        // spent reserve drains fuel first, then energy
        if (this.reserve > 4.0f) {
            // At most 4 units are spent per tick, and only while reserve exceeds 4; reserve 9
            // becomes 5, then 1, then stops. Energy is lost only when the held handle is not NONE.
            this.reserve -= 4.0f;
            if (this.fuel > 0.0f) {
                this.fuel = Math.max(this.fuel - 1.0f, 0.0f);
            }
            else if (handle != Handle.NONE) {
                this.energy = Math.max(this.energy - 1, 0);
            }
        }
        // The counter is shared by both branches, so switching branch keeps the count; 80
        // qualifying ticks trigger activation.
        if (module.world.getGameRules().isEnabled(StringTable.Decoder.decode("", -1966096045)) && this.energy >= 18 && module.isReady()) {
            this.counter++;
            if (this.counter >= 80) {
                module.activate(1.0f);
                // Activation feeds reserve, which the drain above later turns into fuel or energy
                // loss.
                this.addReserve(3.0f);
                this.counter = 0;
            }
        }
        else if (this.energy <= 0) {
            // out of energy: periodically apply the effect to the module
            this.counter++;
            if (this.counter >= 80) {
                if (module.offsetX() > 10.0f || handle == Handle.ACTIVE || (module.offsetX() > 1.0f && handle == Handle.CHARGING)) {
                    module.shouldApplyEffect(Element.seventhInstance, 1.0f);
                }
                this.counter = 0;
            }
        }
        else {
            // Any other state resets the streak.
            this.counter = 0;
        }
    }
    
    public void readFromNbt(final CompoundTag tag) {
        // Type 99 accepts any numeric tag; if the key is absent, all fields keep their current
        // values.
        if (tag.contains(StringTable.Decoder.decode("", -1872968472), 99)) {
            this.energy = tag.getInt(StringTable.Decoder.decode("", -2060262493));
            this.counter = tag.getInt(StringTable.Decoder.decode("", -1806625509));
            this.fuel = tag.getFloat(StringTable.Decoder.decode("", 939045947));
            this.reserve = tag.getFloat(StringTable.Decoder.decode("", -1607989179));
        }
    }
    
    public void writeToNbt(final CompoundTag tag) {
        tag.putInt(StringTable.Decoder.decode("", 339266232), this.energy);
        tag.putInt(StringTable.Decoder.decode("", -169803959), this.counter);
        tag.putFloat(StringTable.Decoder.decode("", 9987747), this.fuel);
        tag.putFloat(StringTable.Decoder.decode("", -1187055944), this.reserve);
    }
    
    public int getEnergy() {
        return this.energy;
    }
    
    public int getPrevEnergy() {
        return this.prevEnergy;
    }
    
    public boolean isNotFull() {
        return this.energy < 20;
    }
    
    public void addReserve(final float amount) {
        this.reserve = Math.min(this.reserve + amount, 40.0f);
    }
    
    public float getFuel() {
        return this.fuel;
    }
    
    public void setEnergy(final int value) {
        // No clamping here, unlike charge.
        this.energy = value;
    }
    
    public void setFuel(final float value) {
        this.fuel = value;
    }
}
