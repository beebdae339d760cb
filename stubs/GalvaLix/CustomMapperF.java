// Stand-in for one of the game's block-specific state mappers: names each state as the default mapper does.
package GalvaLix;

class CustomMapperF extends GalvaLix.model.BlockRegistry.DefaultMapper {
    CustomMapperF(IdentityRegistry registry) {
    }
}
