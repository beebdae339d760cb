// Stand-in for one of the game's block-specific state mappers: names each state as the default mapper does.
package GalvaLix;

class CustomMapperD extends GalvaLix.model.BlockRegistry.DefaultMapper {
    CustomMapperD(IdentityRegistry registry) {
    }
}
