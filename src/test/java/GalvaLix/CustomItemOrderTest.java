package GalvaLix;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.util.Arrays;
import java.util.Properties;

import org.junit.jupiter.api.Test;

class CustomItemOrderTest {

    @Test
    void rulesSortByLayerThenHeavierWeightFirstThenName() {
        CustomTextureProperties top = rule("cit/bbbbbbbb.properties", 1, 9);
        CustomTextureProperties light = rule("cit/cccccccc.properties", 0, 1);
        CustomTextureProperties heavy = rule("cit/zzzzzzzz.properties", 0, 5);
        CustomTextureProperties named = rule("cit/dddddddd.properties", 0, 1);
        CustomTextureProperties[] rules = {top, light, heavy, named};

        Arrays.sort(rules, new ItemOrderComparator());

        assertArrayEquals(new CustomTextureProperties[] {heavy, light, named, top}, rules);
    }

    private static CustomTextureProperties rule(String path, int layer, int weight) {
        CustomTextureProperties rule = new CustomTextureProperties(new Properties(), path);
        rule.layer = layer;
        rule.frame = weight;
        return rule;
    }
}
