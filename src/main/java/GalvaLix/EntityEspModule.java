/*
 * Drives a block entity of type EspEntity from three triggers (redstone power, a player's use and
 * the renderOverlay call) and plays a pitched sound with a particle. Neighbour updates call
 * activate once per rise from unpowered to powered. The two player paths call activate on every
 * server-side call. playSound picks the sound name by instrument index and turns pitch into a
 * playback rate.
 */
package GalvaLix;

import GalvaLix.stats.EntryRegistry;

import com.google.common.collect.Lists;

import java.util.List;

public class EntityEspModule extends AbstractNavigator {
    /**
     * These are sound name suffixes indexed by instrument. getSoundName uses entry 0 for any index
     * outside the list.
     */
    private static final List soundNames = Lists.newArrayList(new String[] {StringDecryptor.decrypt("", -348603565), StringDecryptor.decrypt("", 179318656), StringDecryptor.decrypt("", 1606703058), StringDecryptor.decrypt("", 1771821861), StringDecryptor.decrypt("", -184363934)});

    public EntityEspModule() {
        super(Blocks.DEFAULT);
        this.setEntry(BaseEntry.ENTRY_2);
    }

    @Override
    public void updateEntityState(World world, BlockPos pos, BlockState3 state, Block neighborBlock) {
        boolean flag = world.isBlockPowered(pos);
        AnimationBase tileentity = world.findNode(pos);

        if (tileentity instanceof EspEntity) {
            EspEntity tileentitynote = (EspEntity)tileentity;

            // only react when the powered state actually changes
            if (tileentitynote.enabled != flag) {
                // Power turning on calls activate; power turning off only clears the stored flag.
                if (flag) {
                    tileentitynote.activate(world, pos);
                }

                tileentitynote.enabled = flag;
            }
        }
    }

    @Override
    public boolean renderEntity(World world, BlockPos pos, BlockState3 state, AbstractCombatModule player, Facing side, float hitX, float hitY, float hitZ) {
        // On the client this returns success without touching the entity, so the reset and
        // activate calls run only on the server.
        if (world.isRemote) {
            return true;
        } else {
            AnimationBase tileentity = world.findNode(pos);

            if (tileentity instanceof EspEntity) {
                EspEntity tileentitynote = (EspEntity)tileentity;
                tileentitynote.reset();
                tileentitynote.activate(world, pos);
                player.drawPart(EntryRegistry.PART_A);
            }

            // This returns true even when no EspEntity is found, so the use counts as handled
            // either way.
            return true;
        }
    }

    @Override
    public void renderOverlay(World world, BlockPos pos, AbstractCombatModule player) {
        if (!world.isRemote) {
            AnimationBase tileentity = world.findNode(pos);

            if (tileentity instanceof EspEntity) {
                EspEntity tileentitynote = (EspEntity)tileentity;
                tileentitynote.activate(world, pos);
                player.drawPart(EntryRegistry.OVERLAY_PART);
            }
        }
    }

    @Override
    public AnimationBase createEntityState(World world, int meta) {
        // Each call makes a new EspEntity, and meta is ignored.
        return new EspEntity();
    }

    private String getSoundName(int index) {
        // out-of-range indices fall back to the first sound
        if (index < 0 || index >= soundNames.size()) {
            index = 0;
        }

        return (String)soundNames.get(index);
    }

    @Override
    public boolean playSound(World world, BlockPos pos, BlockState3 state, int instrument, int pitch) {
        // pitch steps are semitones around 12, mapped to a playback rate multiplier
        float f = (float)Math.pow(2.0D, (double)(pitch - 12) / 12.0D);
        // The sound plays at the block centre with volume 3 and rate f; pitch 0 gives 0.5, pitch
        // 12 gives 1.0 and pitch 24 gives 2.0.
        world.playSoundAt((double)pos.getX() + 0.5D, (double)pos.getY() + 0.5D, (double)pos.getZ() + 0.5D, StringDecryptor.decrypt("", 373420578) + this.getSoundName(instrument), 3.0F, f);
        // The first speed argument is the pitch divided by 24, so pitch 12 passes 0.5.
        world.spawnParticle(ParticleType.NOTE, (double)pos.getX() + 0.5D, (double)pos.getY() + 1.2D, (double)pos.getZ() + 0.5D, (double)pitch / 24.0D, 0.0D, 0.0D, new int[0]);
        return true;
    }

    @Override
    public int getRenderLayer() {
        return 3;
    }
}
