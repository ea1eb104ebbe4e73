package com.briletec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.briletec.activity.MainActivity;
import com.briletec.widget.AmazingListView;
import com.briletec.widget.MGCalendar;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainTest extends AppTestBase {

	@Test
	public void mainShowsBackendDatesAndProducts() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		MGCalendar calendar = main.findViewById(R.id.calendar);
		waitFor(() -> calendar.getCurrentDate() != null);
		assertNotNull(calendar.getCurrentDate());
		AmazingListView list = main.findViewById(R.id.listView);
		waitFor(() -> list.getAdapter().getCount() > 1);
		assertEquals(5, list.getAdapter().getCount());
	}
}
