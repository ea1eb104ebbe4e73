/*
 * Shows a list of meals one at a time: for each meal, the delivery date, a four-digit sequence
 * number split across four text views, and the meal's product list. Meals come from the "result"
 * intent extra when present, otherwise from an async load task. showMeal draws the meal at index,
 * then advances index and points the button either at the next meal or at the exit listener.
 */
package com.briletec.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.briletec.R;
import com.briletec.model.Meal;
import com.briletec.model.Product;
import com.briletec.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MealsActivity extends Activity {

	private MealProductAdapter adapter;
	private TextView dateView;
	private TextView[] digitViews = new TextView[4];
	private Button nextButton;
	private ListView listView;

	/**
	 * Stays null while the async load runs or after a JSON error; showMeal returns early in both
	 * cases.
	 */
	List<Meal> meals;
	List<Product> products = new ArrayList<Product>();
	/**
	 * index always points at the next meal to show, since showMeal increments it after drawing.
	 */
	private int index = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_meals);

		dateView = (TextView) findViewById(R.id.dateView);
		digitViews[0] = (TextView) findViewById(R.id.digitView0);
		digitViews[1] = (TextView) findViewById(R.id.digitView1);
		digitViews[2] = (TextView) findViewById(R.id.digitView2);
		digitViews[3] = (TextView) findViewById(R.id.digitView3);

		listView = (ListView) findViewById(R.id.listView);
		nextButton = (Button) findViewById(R.id.nextButton);

		try {
			// The extra must be a JSON object whose "meals" field holds the meal array as a
			// string; Gson parses that string into Meal objects.
			if (getIntent().getStringExtra("result") != null) {
				JSONObject data = new JSONObject(getIntent().getStringExtra(
						"result"));
				meals = new Gson().fromJson(data.getString("meals"),
						new MealsTypeToken(this).getType());
			} else {
				// In this case meals is still null when showMeal runs below, so nothing is drawn
				// yet.
				new MealSequenceLoadTask(this).execute();
			}
		} catch (JSONException e) {
			// A malformed extra is only printed and leaves meals null, so the screen stays empty.
			e.printStackTrace();
		}

		// A 7dp footer drawn with the bottom shape closes off the end of the list.
		View footerView = new View(this);
		footerView.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT, DisplayUtils.dipToPx(this,
						7f)));
		footerView.setBackgroundResource(R.drawable.shape_bottom);
		listView.addFooterView(footerView);
		adapter = new MealProductAdapter(this);
		listView.setAdapter(adapter);

		// Shows the first meal right away when the extra supplied the meals.
		showMeal();
	}

	final void showMeal() {
		// Also guards reading past the end if showMeal is called again after the last meal.
		if (meals == null || index >= meals.size()) {
			return;
		}
		Meal meal = meals.get(index);
		dateView.setText(meal.getDeliverDate());

		// Zero-padding to four places gives one digit per view: sequence 37 becomes "0037", so the
		// views show 0, 0, 3 and 7. A sequence above 9999 gives five characters and only the first
		// four are shown.
		String sequencePad = String.format("%04d", meal.getSequence());
		for (int i = 0; i < 4; i++) {
			digitViews[i].setText(sequencePad.substring(i, i + 1));
		}

		Gson gson = new Gson();
		products = gson.fromJson(meal.getContent(),
				new ProductListTypeToken(this).getType());
		adapter.notifyDataSetChanged();

		// With 3 meals, after the third is drawn index is 3, so 3 < 3 fails and the button
		// switches to the done label with the back listener.
		index++;
		if (index < meals.size()) {
			nextButton.setText("下一张");
			nextButton.setOnClickListener(new MealsActionClickListener(this));
		} else {
			nextButton.setText("完成");
			nextButton.setOnClickListener(new MealsBackClickListener(this));
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(android.R.anim.fade_in, R.anim.fade_out);
	}
}
