// Stand-in for the game's skeleton model (a biped model here); GalvaLix.Texture is the texture interface.
package GalvaLix.model;

import GalvaLix.BaseModel;

public class Texture extends BaseModel {
}
