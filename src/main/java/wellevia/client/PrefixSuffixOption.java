package wellevia.client;

// The on/off (define switch) option base. Its kinds name its members by other names: each hook of ShaderOption
// hands on to the name the kinds override, and falls back to ShaderOption's own.
public abstract class PrefixSuffixOption extends ShaderOption {

    public PrefixSuffixOption(String name, String description, String value, String[] values, String defaultValue, String userValue) {
        super(name, description, value, values, defaultValue, userValue);
    }

    public static ShaderOption parseVersion(String line, String file) {
        return IA2iojd5hmrseni3f5ljbr1x5JseeQZEJ8NfiJDlH9EpOTiVGiDS14sXEx2CbO5WV.Kz2PWfVEgLFVlUvJ3sTFsP2qy8HDoKYnHGNmQIqMDIwkMbAoywCDNmo6wlCNcqOJ(line, file);
    }

    public String Kz2PWfVEgLFVlUvJ3sTFsP2qy8HDoKYnHGNmQIqMDIwkMbAoywCDNmo6wlCNcqOJ() {
        return getName();
    }

    public String lt6HNKjfoPbYyNb1H7CjD00xOPil1ueKfUlyHpTcNBVw1pYs7gBEmwUSE2ruh9DgC() {
        return getValue();
    }

    public String Bun1bInBkcjZWDmsGDPhHW57228Kf3fEwxcbFwwSt9v3WTN2iHpHU8Df8UrA7CwH() {
        return super.getOverrideValue();
    }

    @Override
    public String getOverrideValue() {
        return Bun1bInBkcjZWDmsGDPhHW57228Kf3fEwxcbFwwSt9v3WTN2iHpHU8Df8UrA7CwH();
    }

    public String lt6HNKjfoPbYyNb1H7CjD00xOPil1ueKfUlyHpTcNBVw1pYs7gBEmwUSE2ruh9DgC(String value) {
        return super.formatWithName(value);
    }

    @Override
    public String formatWithName(String value) {
        return lt6HNKjfoPbYyNb1H7CjD00xOPil1ueKfUlyHpTcNBVw1pYs7gBEmwUSE2ruh9DgC(value);
    }

    public String KFJmyGx9tdFeFDakV3Hwj1sbjKIrZynkhr9LlkZpWvvqnVjEcHJQiU3HgbIrxU6PC(String value) {
        return super.decodeText(value);
    }

    @Override
    public String decodeText(String value) {
        return KFJmyGx9tdFeFDakV3Hwj1sbjKIrZynkhr9LlkZpWvvqnVjEcHJQiU3HgbIrxU6PC(value);
    }

    public boolean FEWrA7wdqs0l5LGcuLKKABIk64mgDFTcPjUaznceyuaTxvgIbB1kXpTRp3KH8jYNu(String line) {
        return super.acceptsValue(line);
    }

    @Override
    public boolean acceptsValue(String line) {
        return FEWrA7wdqs0l5LGcuLKKABIk64mgDFTcPjUaznceyuaTxvgIbB1kXpTRp3KH8jYNu(line);
    }

    public boolean pMbmQKbPYnRWvdkfXoQNWJ0glfllx3hq7dA379FJJbz5WhO06ecxJgHlqlBKUwIUd() {
        return super.isChangeable();
    }

    @Override
    public boolean isChangeable() {
        return pMbmQKbPYnRWvdkfXoQNWJ0glfllx3hq7dA379FJJbz5WhO06ecxJgHlqlBKUwIUd();
    }

    public boolean wv6XL6RVCuEQbXOnJt6jG5xDYwakS2WLlzuADb2oQaA9StFfdl2aMcdG8uZfuSLKv(String line) {
        return super.isSupported(line);
    }

    @Override
    public boolean isSupported(String line) {
        return wv6XL6RVCuEQbXOnJt6jG5xDYwakS2WLlzuADb2oQaA9StFfdl2aMcdG8uZfuSLKv(line);
    }
}
