// Stand-in for Mekanism's ChemicalBuilder.
package mekanism.api.chemical;

public class ChemicalBuilder {
    int tint = 0xFFFFFF;

    public ChemicalBuilder tint(int tint) {
        this.tint = tint;
        return this;
    }
}
