// Stand-in for one of the game's block-specific state mappers: names each state as the default mapper does.
package GalvaLix;

class CustomMapperC extends GalvaLix.model.BlockRegistry.DefaultMapper {
    CustomMapperC(IdentityRegistry registry) {
    }
}
