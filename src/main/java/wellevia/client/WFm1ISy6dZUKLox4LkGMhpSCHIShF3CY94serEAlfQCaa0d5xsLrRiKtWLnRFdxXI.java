package wellevia.client;

// The on/off option base under the name its kind extends: see PrefixSuffixOption.
public abstract class WFm1ISy6dZUKLox4LkGMhpSCHIShF3CY94serEAlfQCaa0d5xsLrRiKtWLnRFdxXI extends PrefixSuffixOption {

    public WFm1ISy6dZUKLox4LkGMhpSCHIShF3CY94serEAlfQCaa0d5xsLrRiKtWLnRFdxXI(String name, String description, String value, String[] values, String defaultValue, String userValue) {
        super(name, description, value, values, defaultValue, userValue);
    }
}
