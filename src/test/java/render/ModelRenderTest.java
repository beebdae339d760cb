package render;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import GalvaLix.ArmSwingModel;
import GalvaLix.ArmorModel;
import GalvaLix.Entity2;
import GalvaLix.HumanoidModel;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

class ModelRenderTest {

    @Test
    void bipedModelDrawsItsBoxes() throws Exception {
        Gl.open();
        GL11.glTranslatef(32, 24, 0);

        new HumanoidModel().render(new Entity2(), 0, 0, 0, 0, 0, 1.0F);

        assertNotEquals(0, Gl.pixel(32, 20));
        assertNotEquals(0, Gl.pixel(32, 30));
        assertEquals(0, Gl.pixel(2, 60));
    }

    // The feline model of a grown cat draws its parts.
    @Test
    void felineModelDrawsItsParts() throws Exception {
        Gl.open();
        GL11.glTranslatef(32, 16, 0);
        ArmorModel model = new ArmorModel();

        model.isChild = false;
        model.render(new Entity2(), 0, 0, 0, 0, 0, 1.0F);

        int lit = 0;
        for (int i = 0; i < 64 * 64; i++) {
            lit += Gl.pixel(i % 64, i / 64) != 0 ? 1 : 0;
        }
        assertTrue(lit > 20, lit + " pixels lit");
    }

    // A swing turns the arms about the shoulders, where they stay, each beside the body.
    @Test
    void swingingArmsStayOnTheShoulders() throws Exception {
        Gl.open();
        GL11.glTranslatef(32, 24, 0);
        GL11.glScalef(16, 16, 16);
        HumanoidModel model = new HumanoidModel();

        model.swingProgress = 0.5F;
        model.render(new Entity2(), 0, 0, 0, 0, 0, 0.0625F);

        assertNotEquals(0, Gl.pixel(26, 26));
        assertNotEquals(0, Gl.pixel(38, 26));
    }

    // Arms held forward point straight ahead from the shoulders while no swing is under way.
    @Test
    void forwardArmsPointAheadAtRest() {
        ArmSwingModel model = new ArmSwingModel();

        model.setRotationAngles(0, 0, 0, 0, 0, 0.0625F, new Entity2());

        assertEquals(-1.5707964F + 0.05F, model.EventUpdate.rotateAngleX, 1.0E-4F);
        assertEquals(0.0F, model.EventUpdate.offsetX);
    }
}
