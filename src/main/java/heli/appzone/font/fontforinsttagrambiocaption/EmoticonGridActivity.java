/*
 * Lists the emoticon categories in a grid and opens the chosen one. Each of the fourteen names
 * gets the same icon, and a tap starts EmoticonsActivity with the tapped cell's position as its
 * category.
 */
package heli.appzone.font.fontforinsttagrambiocaption;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;

import app.decoration.IconGridAdapter;

/**
 * One cell per EmoticonsActivity category; a tap opens that category's list.
 */
public class EmoticonGridActivity extends AppCompatActivity {
    /**
     * The array length sets the number of cells and icons. The cell labelled 1 sits at position 0,
     * so the category passed on is one less than the label.
     */
    public static String[] categoryNames = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14" };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoticon_grid);
        int[] icons = new int[categoryNames.length];
        // Every cell shares one drawable, so the icons array only has to match the names in
        // length.
        Arrays.fill(icons, R.drawable.ic_emoticon);
        GridView grid = findViewById(R.id.grid);
        grid.setAdapter(new IconGridAdapter(this, categoryNames, icons));
        grid.setOnItemClickListener(new CategoryClickListener());
    }

    public class CategoryClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // EmoticonsActivity reads the category under the same key.
            Intent intent = new Intent(EmoticonGridActivity.this, EmoticonsActivity.class);
            intent.putExtra("", position);
            startActivity(intent);
        }
    }
}
