// Stand-in for one of the game's mob models that only the render manager names (a biped model here).
package GalvaLix;

public class BootsModel extends BaseModel {
}
