package GalvaLix;

// The cheat client's module categories: one click-GUI panel each.
public enum Category2 {
    Blocks4, CATEGORY, GENERAL, MISC, MOVEMENT, ModuleRegistry2, RENDER, category, quaternaryValue, CONFIG_ENTRY,
    DEFAULT_CATEGORY, RENDER_CATEGORY, playesp, DEFAULT, CHAT, HIDDEN
}
