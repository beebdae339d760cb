/*
 * Places a module block from an item stack and describes the stack for display. placeModule checks
 * the clicked face and block, then on the server sets a rotation-based state on top faces or a
 * facing-based state on side faces, uses up one item and passes the stack to the new tile entity.
 * The name, tint and tooltip come from an armor slot that resolveSlot reads from the stack's tag,
 * falling back to the stack's slot index. fillEntries lists one stack per armor slot.
 */
package GalvaLix;

import java.util.List;

public class ModuleTarget extends AbstractTargetTask
{
	public ModuleTarget()
	{
		super(ConstantHolder.targetConstant);

		this.maxLength = 16;
		this.setSettings(IndexedRegistryEntry.DEFAULT_ENTRY);
		this.setEnabled(true);
		this.setRange(0);
	}

	@Override
	public boolean placeModule(final ItemStack holder, final PlayerEntity context, final World level, final BlockPos pos, final Facing facing, final float hitX, final float hitY, final float hitZ)
	{
		// Clicks on the underside of a block are refused, so only the top and side faces reach
		// placement.
		if (facing == Facing.DOWN)
		{
			return false;
		}

		if (level.getBlockState(pos).getBlock().getMaterial().isSolid() == false)
		{
			return false;
		}

		// The new block goes in the neighbouring position on the clicked side, not in the clicked
		// block itself.
		final BlockPos attachPos = pos.offset(facing);

		if (context.tryAttach(attachPos, facing, holder) == false)
		{
			return false;
		}

		if (ConstantHolder.targetConstant.secondaryValue(level, attachPos) == false)
		{
			return false;
		}

		// The client returns true once every check has passed, but only the server changes the
		// world and the stack.
		if (level.isClientSide)
		{
			return true;
		}

		if (facing == Facing.UP)
		{
			// Map the yaw onto one of 16 rotation steps
			final int skullRotation = MathHelper.floor((context.rotationYaw + 180.0F) * 16.0F / 360.0F + 0.5D) & 15;

			// For example, a yaw of 90 gives (270 * 16 / 360) + 0.5 = 12.5, which floors to step
			// 12. A yaw of 180 gives 16.5, which floors to 16, and the & 15 wraps that back to 0.
			level.setBlockState(attachPos, ConstantHolder.targetConstant.getConstantValue().withProperty(BannerBlock.ROTATION, skullRotation), 3);
		}
		else
		{
			level.setBlockState(attachPos, ConstantHolder.sideConstant.getConstantValue().withProperty(BannerBlock.FACING, facing), 3);
		}

		// The count drops only after the block is set. The same holder is then read into the tile
		// entity.
		holder.amount--;

		final AnimationBase tile = level.getTileEntity(attachPos);

		if (tile instanceof ItemStackData)
		{
			((ItemStackData)tile).readFromHolder(holder);
		}

		return true;
	}

	@Override
	public String getDisplayName(final ItemStack holder)
	{
		final String prefix = StringDecoder.decrypt("", 1636124958);
		final ArmorSlot slot = this.resolveSlot(holder);

		return StringUtil.translate(prefix + slot.getLabel() + StringDecoder.decrypt("", 1278680879));
	}

	@Override
	public void addTargets(final ItemStack holder, final PlayerEntity context, final List tooltip, final boolean extended)
	{
		final NbtCompound nbt = holder.getTag(StringDecoder.decrypt("", -970555559), false);

		if (nbt != null && nbt.hasKey(StringDecoder.decrypt("", 1043489214)) == true)
		{
			final ListTag list = nbt.getList(StringDecoder.decrypt("", -1087466607), 10);

			// At most six entries are shown. An entry whose module name does not resolve adds no
			// line.
			for (int i = 0; i < list.size() && i < 6; i++)
			{
				final NbtCompound itemTag = list.getCompound(i);
				final ArmorSlot targetSlot = ArmorSlot.fromIndex(itemTag.getInt(StringDecoder.decrypt("", -558819480)));
				final ItemRegistry targetModule = ItemRegistry.fromName(itemTag.getString(StringDecoder.decrypt("", -483996092)));

				if (targetModule != null)
				{
					tooltip.add(StringUtil.translate(StringDecoder.decrypt("", 1095348237) + targetModule.getName() + StringDecoder.decrypt("", -1019022353) + targetSlot.getLabel()));
				}
			}
		}
	}

	@Override
	public int getColor(final ItemStack holder, final int pass)
	{
		if (pass == 0)
		{
			// Pass 0 is left untinted. Every other pass uses the resolved slot's NORTH colour.
			return 0xFFFFFF;
		}
		else
		{
			final ArmorSlot slot = this.resolveSlot(holder);

			return slot.getColors().NORTH;
		}
	}

	@Override
	public void fillEntries(final Item instance, final IndexedRegistryEntry tab, final List entries)
	{
		for (final ArmorSlot slot : ArmorSlot.values())
		{
			final NbtCompound slotTag = new NbtCompound();

			ItemStackData.writeSlotToTag(slotTag, slot.getSlot(), null);

			final NbtCompound stackTag = new NbtCompound();
			stackTag.setTag(StringDecoder.decrypt("", -1520465319), slotTag);

			// The slot index is written both into the tag and as the stack's slot value, so
			// resolveSlot gets the same slot either way.
			final ItemStack holder = new ItemStack(instance, 1, slot.getSlot());
			holder.setTag(stackTag);

			entries.add(holder);
		}
	}

	@Override
	public IndexedRegistryEntry getSettings()
	{
		return IndexedRegistryEntry.DEFAULT_ENTRY;
	}

	private ArmorSlot resolveSlot(final ItemStack holder)
	{
		final NbtCompound stackTag = holder.getTag(StringDecoder.decrypt("", 549862553), false);
		ArmorSlot slot = null;

		if (stackTag != null && stackTag.hasKey(StringDecoder.decrypt("", 86113618)) == true)
		{
			slot = ArmorSlot.fromIndex(stackTag.getInt(StringDecoder.decrypt("", -1472111001)));
		}
		else
		{
			slot = ArmorSlot.fromIndex(holder.getSlotIndex());
		}

		return slot;
	}
}
