// Stand-in for Mekanism's Chemical.
package mekanism.api.chemical;

public class Chemical {
    private final int tint;

    public Chemical(ChemicalBuilder builder) {
        this.tint = builder.tint;
    }

    public int getTint() {
        return tint;
    }
}
