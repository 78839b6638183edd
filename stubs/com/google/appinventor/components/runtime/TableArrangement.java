// Replacement for App Inventor's TableArrangement: a grid that places each child at its Column and Row.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.GridLayout;

public class TableArrangement extends AndroidViewComponent implements ComponentContainer {
    private final GridLayout grid;

    public TableArrangement(ComponentContainer container) {
        super(container);
        grid = new GridLayout(container.$form());
        container.$add(this);
    }

    public View getView() {
        return grid;
    }

    public Form $form() {
        return container.$form();
    }

    public void $add(AndroidViewComponent component) {
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(cell(component.row)),
                GridLayout.spec(cell(component.column)));
        params.width = component.length(component.width);
        params.height = component.length(component.height);
        component.place(grid, params);
    }

    // A child with no Column or Row yet takes the next free cell
    private static int cell(int index) {
        return index < 0 ? GridLayout.UNDEFINED : index;
    }

    public void Columns(int columns) {
        grid.setColumnCount(columns);
    }

    public void Rows(int rows) {
        grid.setRowCount(rows);
    }
}
