/*
 * Maps block states to item sources that supply sprites, and lets callers register how each
 * block's states are mapped. Registrations go into a BlockRegistry delegate; reset then copies
 * that delegate's state-to-location map into an identity map, turning each location into an item
 * source through the owning RenderTarget. Lookups read only that identity map, so states
 * registered after the last reset are not seen until reset runs again. When a state has no entry,
 * or its entry is the owner's default source, lookup picks a fixed sprite by block for a short
 * list of blocks and otherwise uses the default source's sprite. The constructor fills the
 * delegate with a built-in set of registrations but leaves the identity map empty.
 */
package GalvaLix;

import GalvaLix.model.BlockRegistry;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Set;

public class IdentityRegistry {
  /**
   * Keys are BlockState3 objects compared by identity, not equals, so a lookup only hits when the
   * caller passes the very state instance that was a key in the delegate's map at the last reset;
   * values are ItemSource objects made by the owner.
   */
  private final Map entries = Maps.newIdentityHashMap();
  /**
   * Holds every registration made through register and registerAll; it is the only input reset
   * reads when rebuilding entries.
   */
  private final BlockRegistry delegate = new BlockRegistry();
  /**
   * Supplies the default item source, the sprite atlas used for fixed sprites, and the factory
   * that turns a parsed location into an item source.
   */
  private final RenderTarget owner;

  /**
   * The owner is assigned before populateDefaults runs, and the delegate is already set by its
   * field initializer, so the registry handed to the custom mappers has both fields in place.
   */
  public IdentityRegistry(RenderTarget owner) {
    this.owner = owner;
    this.populateDefaults();
  }

  /**
   * Exposes the live delegate, so registrations made on it directly also reach entries at the next
   * reset.
   */
  public BlockRegistry getDelegate() {
    return this.delegate;
  }

  /**
   * Resolves a sprite in three steps: find the state's entry, fall back to a fixed sprite chosen
   * by block when that entry is missing or is the owner's default, then return the entry's or
   * default's own sprite. For example, a constant15 state with no entry yields the constant15
   * sprite, while a guard state with no entry matches no block test and gets the default source's
   * sprite.
   */
  public AnimatedSprite lookup(BlockState3 state) {
    Block block = state.getBlock();
    // findEntry already replaces a missing entry with the owner's default, so the null test below
    // only matters if that default is itself null; normally the branch is taken because the entry
    // is the default object.
    ItemSource source = this.findEntry(state);
    // Blocks without an own entry use fixed sprites.
    if (source == null || source == this.owner.getDefault()) {
      // Block tests use identity: these six blocks share one sprite, two pairs below share one
      // each, and constant15, constant29 and constant46 get one apiece. Any other block falls
      // through to the default source's sprite.
      if (block == ConstantHolder.constantA
          || block == ConstantHolder.constantB
          || block == ConstantHolder.constantC
          || block == ConstantHolder.constant31
          || block == ConstantHolder.constantD
          || block == ConstantHolder.constant62) {
        return this.owner.getSprites().getSprite(StringDecryptor.decrypt("", -668993033));
      }

      if (block == ConstantHolder.constant15) {
        return this.owner.getSprites().getSprite(StringDecryptor.decrypt("", 780742187));
      }

      if (block == ConstantHolder.secondLongValue || block == ConstantHolder.secondIndexValue) {
        return this.owner.getSprites().getSprite(StringDecryptor.decrypt("", -577243798));
      }

      if (block == ConstantHolder.firstLongValue || block == ConstantHolder.firstIndexValue) {
        return this.owner.getSprites().getSprite(StringDecryptor.decrypt("", 936050981));
      }

      if (block == ConstantHolder.constant29) {
        return this.owner.getSprites().getSprite(StringDecryptor.decrypt("", -1180948893));
      }

      if (block == ConstantHolder.constant46) {
        return this.owner.getSprites().getSprite(StringDecryptor.decrypt("", 1151745054));
      }
    }

    // Repeats the fallback of findEntry, so the last line sees the owner's default whenever
    // nothing was found.
    if (source == null) {
      source = this.owner.getDefault();
    }

    // A state with an entry of its own skips every block test above; for instance, a
    // firstIndexValue state mapped to a non-default source returns that source's sprite, not the
    // fixed one.
    return source.getSprite();
  }

  /**
   * Returns the entry built at the last reset for this exact state instance, or the owner's
   * default when there is none, which is every state before the first reset.
   */
  public ItemSource findEntry(BlockState3 state) {
    ItemSource source = (ItemSource)this.entries.get(state);
    if (source == null) {
      source = this.owner.getDefault();
    }

    return source;
  }

  public RenderTarget getOwner() {
    return this.owner;
  }

  /**
   * Rebuilds entries from scratch; clearing first drops states no longer in the delegate's map.
   * Calls owner.createItemSource once per mapped state, so each reset gives every state a newly
   * created source.
   */
  public void reset() {
    this.entries.clear();

    // Iterates the delegate's map through raw types; a key that is not a BlockState3 or a value
    // that is not a ParsedResourceLocation throws ClassCastException here, leaving entries only
    // partly refilled.
    for (Map.Entry entry : (Set<Map.Entry>) this.delegate.getMap().entrySet()) {
      this.entries.put((BlockState3) entry.getKey(), this.owner.createItemSource((ParsedResourceLocation) entry.getValue()));
    }
  }

  /**
   * Only records the mapper in the delegate; entries stay unchanged until reset is called.
   */
  public void register(Block block, BlockStateMapper mapper) {
    this.delegate.register(block, mapper);
  }

  /**
   * Like register, this has no effect on lookups before the next reset.
   */
  public void registerAll(Block... blocks) {
    this.delegate.registerAll(blocks);
  }

  /**
   * Called once from the constructor to fill the delegate with the built-in set. Each register
   * call builds its own mapper instance, even where several blocks share the same configuration.
   */
  private void populateDefaults() {
    // Every block that lookup gives a fixed sprite appears in this list, together with guard,
    // constantE and constant4, for which lookup has no fixed sprite.
    this.registerAll(
        ConstantHolder.guard,
        ConstantHolder.firstLongValue,
        ConstantHolder.firstIndexValue,
        ConstantHolder.secondLongValue,
        ConstantHolder.secondIndexValue,
        ConstantHolder.constantE,
        ConstantHolder.constantC,
        ConstantHolder.constant15,
        ConstantHolder.constant31,
        ConstantHolder.constantB,
        ConstantHolder.constant29,
        ConstantHolder.constant4,
        ConstantHolder.constant46,
        ConstantHolder.constantA,
        ConstantHolder.constant62,
        ConstantHolder.constantD);
    // Simplest form: a mapper built from a single property handle passed to with.
    this.register(
        ConstantHolder.primaryValue,
        new PropertyBuilder()
            .with(HackModule.key)
            .build());
    this.register(
        ConstantHolder.constant59,
        new PropertyBuilder()
            .with(HandleA.key)
            .build());
    // This and the next call each combine a property, a suffix and a ByteHandle pair passed
    // together in one with call.
    this.register(
        ConstantHolder.constantAH,
        new PropertyBuilder()
            .with(HandleB.value)
            .withSuffix(StringDecryptor.decrypt("", -2094631851))
            .with(ByteHandle.property, ByteHandle.key)
            .build());
    this.register(
        ConstantHolder.constantK,
        new PropertyBuilder()
            .with(HandleC.value)
            .withSuffix(StringDecryptor.decrypt("", 1047852388))
            .with(ByteHandle.property, ByteHandle.key)
            .build());
    // Here the handle goes through withProperties as a one-element array rather than through with.
    this.register(
        ConstantHolder.constantF,
        new PropertyBuilder()
            .withProperties(new Property2[]{HandleE.key})
            .build());
    this.register(
        ConstantHolder.constantG,
        new PropertyBuilder()
            .withProperties(new Property2[]{HandleF.key})
            .build());
    this.register(
        ConstantHolder.constantH,
        new PropertyBuilder()
            .withProperties(new Property2[]{HandleG.key})
            .build());
    this.register(
        ConstantHolder.constantI,
        new PropertyBuilder()
            .withProperties(new Property2[]{HandleH.key})
            .build());
    this.register(
        ConstantHolder.constantJ,
        new PropertyBuilder()
            .with(HandleI.entry)
            .withSuffix(StringDecryptor.decrypt("", -1108324268))
            .build());
    this.register(
        ConstantHolder.constantL,
        new PropertyBuilder()
            .with(HandleJ.key)
            .withProperties(new Property2[]{HandleJ.state})
            .build());
    // Six blocks, constantM, constantO, constantP, constantQ, constantR and constantS, share this
    // HandleK.property configuration.
    this.register(
        ConstantHolder.constantM,
        new PropertyBuilder()
            .withProperties(new Property2[]{HandleK.property})
            .build());
    this.register(
        ConstantHolder.constantO,
        new PropertyBuilder()
            .withProperties(new Property2[]{HandleK.property})
            .build());
    this.register(
        ConstantHolder.constantP,
        new PropertyBuilder()
            .withProperties(new Property2[]{HandleK.property})
            .build());
    this.register(
        ConstantHolder.constantQ,
        new PropertyBuilder()
            .withProperties(new Property2[]{HandleK.property})
            .build());
    this.register(
        ConstantHolder.constantR,
        new PropertyBuilder()
            .withProperties(new Property2[]{HandleK.property})
            .build());
    this.register(
        ConstantHolder.constantS,
        new PropertyBuilder()
            .withProperties(new Property2[]{HandleK.property})
            .build());
    this.register(
        ConstantHolder.constantT,
        new PropertyBuilder()
            .with(HandleL.option, HandleL.key)
            .build());
    // constantU, constantV and constantAZ all use HandleM.key, each with its own suffix.
    this.register(
        ConstantHolder.constantU,
        new PropertyBuilder()
            .with(HandleM.key)
            .withSuffix(StringDecryptor.decrypt("", -2048705288))
            .build());
    this.register(
        ConstantHolder.constantV,
        new PropertyBuilder()
            .with(HandleM.key)
            .withSuffix(StringDecryptor.decrypt("", -1166117950))
            .build());
    this.register(
        ConstantHolder.constantW,
        new PropertyBuilder()
            .withProperties(new Property2[]{HandleN.key})
            .build());
    this.register(
        ConstantHolder.constantX,
        new PropertyBuilder()
            .withProperties(new Property2[]{HandleO.key})
            .build());
    this.register(
        ConstantHolder.constantY,
        new PropertyBuilder()
            .withProperties(new Property2[]{HandleP.entry})
            .build());
    // Seven blocks, constantZ through constantAF, share this HandleQ.option configuration.
    this.register(
        ConstantHolder.constantZ,
        new PropertyBuilder()
            .withProperties(new Property2[]{HandleQ.option})
            .build());
    this.register(
        ConstantHolder.constantAA,
        new PropertyBuilder()
            .withProperties(new Property2[]{HandleQ.option})
            .build());
    this.register(
        ConstantHolder.constantAB,
        new PropertyBuilder()
            .withProperties(new Property2[]{HandleQ.option})
            .build());
    this.register(
        ConstantHolder.constantAC,
        new PropertyBuilder()
            .withProperties(new Property2[]{HandleQ.option})
            .build());
    this.register(
        ConstantHolder.constantAD,
        new PropertyBuilder()
            .withProperties(new Property2[]{HandleQ.option})
            .build());
    this.register(
        ConstantHolder.constantAE,
        new PropertyBuilder()
            .withProperties(new Property2[]{HandleQ.option})
            .build());
    this.register(
        ConstantHolder.constantAF,
        new PropertyBuilder()
            .withProperties(new Property2[]{HandleQ.option})
            .build());
    // Five blocks share HandleD.key and differ only in suffix: constantAG, constantN, constantAI,
    // constantAJ and constantAK.
    this.register(
        ConstantHolder.constantAG,
        new PropertyBuilder()
            .with(HandleD.key)
            .withSuffix(StringDecryptor.decrypt("", 6595829))
            .build());
    this.register(
        ConstantHolder.constantN,
        new PropertyBuilder()
            .with(HandleD.key)
            .withSuffix(StringDecryptor.decrypt("", -1244446932))
            .build());
    this.register(
        ConstantHolder.constantAI,
        new PropertyBuilder()
            .with(HandleD.key)
            .withSuffix(StringDecryptor.decrypt("", 1979183908))
            .build());
    this.register(
        ConstantHolder.constantAJ,
        new PropertyBuilder()
            .with(HandleD.key)
            .withSuffix(StringDecryptor.decrypt("", 798220619))
            .build());
    this.register(
        ConstantHolder.constantAK,
        new PropertyBuilder()
            .with(HandleD.key)
            .withSuffix(StringDecryptor.decrypt("", 1278780170))
            .build());
    this.register(
        ConstantHolder.constantAL,
        new PropertyBuilder()
            .with(HandleR.key)
            .build());
    this.register(
        ConstantHolder.constantAM,
        new PropertyBuilder()
            .with(HandleS.key)
            .build());
    this.register(
        ConstantHolder.constantAN,
        new PropertyBuilder()
            .with(HandleT.key)
            .build());
    this.register(
        ConstantHolder.constantAO,
        new PropertyBuilder()
            .withProperties(new Property2[]{HandleU.property})
            .build());
    // This and the next call read the property from the block itself through getProperty instead
    // of a shared handle.
    this.register(
        ConstantHolder.constantAP,
        new PropertyBuilder()
            .with(ConstantHolder.constantAP.getProperty())
            .build());
    this.register(
        ConstantHolder.constantAQ,
        new PropertyBuilder()
            .with(ConstantHolder.constantAQ.getProperty())
            .build());
    this.register(
        ConstantHolder.constantAR,
        new PropertyBuilder()
            .with(HandleV.state)
            .withSuffix(StringDecryptor.decrypt("", -753805797))
            .build());
    this.register(
        ConstantHolder.constantAS,
        new PropertyBuilder()
            .with(HandleW.state)
            .withSuffix(StringDecryptor.decrypt("", -1629244876))
            .build());
    this.register(
        ConstantHolder.constantAT,
        new PropertyBuilder()
            .with(HandleX.key)
            .withSuffix(StringDecryptor.decrypt("", -1628815369))
            .build());
    this.register(
        ConstantHolder.constantAU,
        new PropertyBuilder()
            .with(HandleY.key)
            .build());
    this.register(
        ConstantHolder.constantAV,
        new PropertyBuilder()
            .withProperties(new Property2[]{HandleZ.property})
            .build());
    this.register(
        ConstantHolder.constantAW,
        new PropertyBuilder()
            .withProperties(new Property2[]{HandleAA.property})
            .build());
    this.register(
        ConstantHolder.constantAX,
        new PropertyBuilder()
            .with(HandleAB.property)
            .withSuffix(StringDecryptor.decrypt("", 1397875864))
            .build());
    this.register(
        ConstantHolder.constantAY,
        new PropertyBuilder()
            .with(HandleAC.property)
            .withSuffix(StringDecryptor.decrypt("", -875999793))
            .build());
    this.register(
        ConstantHolder.constantAZ,
        new PropertyBuilder()
            .with(HandleM.key)
            .withSuffix(StringDecryptor.decrypt("", 248822593))
            .build());
    this.register(
        ConstantHolder.constantBA,
        new PropertyBuilder()
            .with(HandleAD.key)
            .withSuffix(StringDecryptor.decrypt("", -2005700918))
            .build());
    this.register(
        ConstantHolder.constantBB,
        new PropertyBuilder()
            .with(HandleAE.key)
            .build());
    this.register(
        ConstantHolder.constantBC,
        new PropertyBuilder()
            .withProperties(new Property2[]{HandleAF.property})
            .build());
    this.register(
        ConstantHolder.constantBD,
        new PropertyBuilder()
            .withProperties(new Property2[]{HandleAG.key})
            .build());
    // The last seven blocks use dedicated mapper classes that take this registry, which at this
    // point is still inside its constructor and has no entries yet.
    this.register(ConstantHolder.constantBE, new RegistryKeyMap(this));
    this.register(ConstantHolder.constantBF, new ValueConverter(this));
    this.register(ConstantHolder.constantBG, new CustomMapperC(this));
    this.register(ConstantHolder.constantBH, new CustomMapperD(this));
    this.register(ConstantHolder.constantBI, new CustomMapperE(this));
    this.register(ConstantHolder.constantBJ, new CustomMapperF(this));
    this.register(ConstantHolder.constantBK, new CustomMapperG(this));
  }
}
