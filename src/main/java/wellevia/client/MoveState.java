package wellevia.client;

// The shader settings that the shaders screen shows as buttons; a button's id is its setting's ordinal.
public enum MoveState {
    RESET_DISPLAY, TOGGLE_A, TOGGLE_B, CYCLE_SCALE, CYCLE_SCALE_VALUE, CYCLE_FRACTION, RELOAD_RESOURCES, APPLY_CHANGES,
    TOGGLE_C, TOGGLE_D, TOGGLE_E, CYCLE_NOISE_MODE, CYCLE_TOGGLE_A, CYCLE_TOGGLE_B
}
