// Stand-in for HorizontalBarGraph's BarItem: one bar's text, value and colours.
package br.com.felix.horizontalbargraph.model;

public class BarItem {

    private final String description;
    private final Double value1;
    private final int colorBar1;
    private final int textColorBar1;

    public BarItem(String description, Double value1, int colorBar1, int textColorBar1) {
        this.description = description;
        this.value1 = value1;
        this.colorBar1 = colorBar1;
        this.textColorBar1 = textColorBar1;
    }

    public String getDescription() {
        return description;
    }

    public Double getValue1() {
        return value1;
    }

    public int getColorBar1() {
        return colorBar1;
    }

    public int getTextColorBar1() {
        return textColorBar1;
    }
}
