/*
 * Defines a skull item whose damage value selects one of five variants named in SKULL_TYPES.
 * Damage 3 can also carry a player profile read from the stack's tag. The draw method places the
 * skull block and copies the variant or profile, plus a yaw-based rotation, into its tile entity.
 * The item's name and description key are built from that same damage value and tag.
 */
package GalvaLix;

import com.mojang.authlib.GameProfile;

import java.util.List;

import client.core.util.GalvaLix.NBTHelper;

public class SkullProfileFeature extends Item
{
    /**
     * The array length sets the number of variants, so damage values 0 to 4 are the valid range
     * used in getSubItems and getDescriptionKey.
     */
    private static final String[] SKULL_TYPES = {StringDecryptor.decrypt("",336261272), StringDecryptor.decrypt("",996354096), StringDecryptor.decrypt("", 1005242527), StringDecryptor.decrypt("",1436235478), StringDecryptor.decrypt("",2048825190)};
    
    public SkullProfileFeature()
    {
        this.setSettings(IndexedRegistryEntry.DEFAULT_ENTRY);
        // With a max damage of 0, the damage value is free to act as the variant index rather than
        // wear.
        this.setMaxDamage(0);
        this.setHidden(true);
    }
    
    @Override
    public boolean draw(final ItemStack stack, final PlayerEntity player, final World world, BlockPos pos, final Facing side, final float hitX, final float hitY, final float hitZ) {
        if (side == Facing.DOWN) {
            return false;
        }
        // If the clicked block cannot take the skull, it must be solid, and placement moves to the
        // neighbouring block on the clicked face. Otherwise the skull goes into the clicked
        // position itself.
        if (!world.getChunk(pos).getBlock().canPlaceAt(world, pos)) {
            if (!world.getChunk(pos).getBlock().getMaterial().isSolid()) {
                return false;
            }
            pos = pos.offset(side);
        }
        if (!player.canPlayerEdit(pos, side, stack)) {
            return false;
        }
        if (!ConstantHolder.skullBlock.canPlace(world, pos)) {
            return false;
        }
        // Only the non-remote side changes the world and the stack. The remote side still returns
        // true.
        if (!world.isRemote) {
            world.setBlockState(pos, ConstantHolder.skullBlock.getDefaultState().withProperty(CustomChestBlock.NORTH, side), 3);
            int meta = 0;
            // Only a top-face placement gets a rotation. For example, a yaw of 90 gives floor(4.5)
            // = 4, while a yaw of 350 gives floor(16.06) = 16, which the mask turns into 0.
            if (side == Facing.UP) {
                // player yaw mapped onto 16 rotation steps
                meta = (MathHelper.floor(player.rotationYaw * 16.0f / 360.0f + 0.5) & 0xF);
            }
            final TileEntity te = world.findNode(pos);
            if (te instanceof PlayerSkullTileEntity) {
                final PlayerSkullTileEntity skull = (PlayerSkullTileEntity)te;
                // Damage 3 takes a profile from a compound entry, or else from a non-empty name
                // string with a null id. The profile stays null if neither is present.
                if (stack.getItemDamage() == 3) {
                    GameProfile profile = null;
                    if (stack.hasTagCompound()) {
                        final NbtCompound compound = stack.getTagCompound();
                        if (compound.hasKey(StringDecryptor.decrypt("", 1087988447), 10)) {
                            profile = NBTHelper.readGameProfile(compound.getCompound(StringDecryptor.decrypt("", 2066047082)));
                        }
                        else if (compound.hasKey(StringDecryptor.decrypt("", -524637859), 8) && compound.getString(StringDecryptor.decrypt("", 706073312)).length() > 0) {
                            profile = new GameProfile(null, compound.getString(StringDecryptor.decrypt("", -193014750)));
                        }
                    }
                    skull.setProfile(profile);
                }
                else {
                    skull.setState(stack.getItemDamage());
                }
                // The rotation is written after the variant or profile, before the block is given
                // the finished skull.
                skull.setMoveState(meta);
                ConstantHolder.skullBlock.spawnPattern(world, pos, skull);
            }
            --stack.amount;
        }
        return true;
    }
    
    @Override
    public void getSubItems(final Item itemIn, final IndexedRegistryEntry tab, final List subItems) {
        // Adds one stack per variant, with damage 0 to 4.
        for (int i = 0; i < SkullProfileFeature.SKULL_TYPES.length; ++i) {
            subItems.add(new ItemStack(itemIn, 1, i));
        }
    }
    
    @Override
    public int getOffset(final int damage) {
        return damage;
    }
    
    @Override
    public String getDescriptionKey(final ItemStack stack) {
        int i = stack.getItemDamage();
        // Out-of-range damage falls back to the first variant, so a damage of 7 gets the suffix at
        // index 0.
        if (i < 0 || i >= SkullProfileFeature.SKULL_TYPES.length) {
            i = 0;
        }
        return String.valueOf(super.getDescription()) + StringDecryptor.decrypt("", 2082933097) + SkullProfileFeature.SKULL_TYPES[i];
    }
    
    @Override
    public String getName(final ItemStack stack) {
        // The plain string entry is checked before the name inside the compound entry. Any other
        // case uses the default name.
        if (stack.getItemDamage() == 3 && stack.hasTagCompound()) {
            if (stack.getTagCompound().hasKey(StringDecryptor.decrypt("", -90137335), 8)) {
                return StringUtil.format(StringDecryptor.decrypt("",234938051), stack.getTagCompound().getString(StringDecryptor.decrypt("",-1848535212)));
            }
            if (stack.getTagCompound().hasKey(StringDecryptor.decrypt("", 1768485449), 10)) {
                final NbtCompound compound = stack.getTagCompound().getCompound(StringDecryptor.decrypt("", 2015972347));
                if (compound.hasKey(StringDecryptor.decrypt("", -1725356720), 8)) {
                    return StringUtil.format(StringDecryptor.decrypt("", -1985802593), compound.getString(StringDecryptor.decrypt("", -1139995260)));
                }
            }
        }
        return super.getName(stack);
    }
    
    @Override
    public boolean accepts(final CompoundTag stack) {
        super.accepts(stack);
        // A non-empty name string is turned into a validated profile, which is stored as a
        // compound entry. The method returns true only in that case.
        if (stack.hasKey(StringDecryptor.decrypt("", 714798269), 8) && stack.getString(StringDecryptor.decrypt("", -1778444552)).length() > 0) {
            final GameProfile profile = PlayerSkullTileEntity.validateProfile(new GameProfile(null, stack.getString(StringDecryptor.decrypt("", 1823851661))));
            stack.setTag(StringDecryptor.decrypt("", 1490028582), NBTHelper.writeGameProfile(new NbtCompound(), profile));
            return true;
        }
        return false;
    }
}
