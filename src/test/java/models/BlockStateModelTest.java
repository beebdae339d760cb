package models;

import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import GalvaLix.AbstractFlaggedState;
import GalvaLix.BlockState3;
import GalvaLix.ConstantHolder;
import GalvaLix.DataProvider;
import GalvaLix.Direction;
import GalvaLix.IdentityRegistry;
import GalvaLix.ItemSource;
import GalvaLix.ParsedResourceLocation;
import GalvaLix.RenderTarget;
import org.junit.jupiter.api.Test;

class BlockStateModelTest {

    // A model manager holding one baked model for each model location it is asked for.
    static class Models extends RenderTarget {
        final Map<String, ItemSource> byLocation = new HashMap<>();

        Models() {
            super(null, new DataProvider(null));
        }

        @Override
        public ItemSource createItemSource(ParsedResourceLocation location) {
            // An equal location string always gets the same model back, so identity comparisons
            // below tell locations apart.
            return byLocation.computeIfAbsent(location.toString(), l -> new DataProvider(null));
        }
    }

    @Test
    void statesMapToTheModelTheirVariantNames() {
        Models models = new Models();
        IdentityRegistry shapes = models.getShapes();
        shapes.reset();

        // the double slab's own mapper names its model by the slab kind
        BlockState3 state = ConstantHolder.constantBE.getDefaultState();
        ItemSource north = shapes.findEntry(state.withProperty(AbstractFlaggedState.stateKey, Direction.NORTH));
        ItemSource south = shapes.findEntry(state.withProperty(AbstractFlaggedState.stateKey, Direction.SOUTH));
        assertNotSame(models.getDefault(), north);
        assertNotSame(north, south);
        // A repeated lookup of an equal state returns the very same model, not a fresh one.
        assertSame(north, shapes.findEntry(state.withProperty(AbstractFlaggedState.stateKey, Direction.NORTH)));
        // the slab kind names the model itself, not its variant
        String location = models.byLocation.entrySet().stream().filter(e -> e.getValue() == north).findFirst().get().getKey();
        // Only the part before '#' must end in "north", case-insensitively; the variant after '#'
        // is not checked.
        assertTrue(location.toLowerCase().substring(0, location.indexOf('#')).endsWith("north"), location);
        // a block drawn by a renderer of its own has no model of its own
        assertSame(models.getDefault(), shapes.findEntry(ConstantHolder.constantA.getDefaultState()));
    }
}
