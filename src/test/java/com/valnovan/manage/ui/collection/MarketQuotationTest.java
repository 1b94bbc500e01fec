/*
 * Checks the market quotation screen and the category screen it opens. The list request is dated
 * today and the date label shows that date, while the category request takes the release date and
 * name of the tapped row. Both answers are set up before the first screen starts, so each screen's
 * first load gets them.
 */
package com.valnovan.manage.ui.collection;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;

/** Market quotations (市场行情): today's categories, then one category's prices. */
@RunWith(RobolectricTestRunner.class)
public class MarketQuotationTest {

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Counts the items bound in the list's adapter, not its child views.
     */
    private static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void todaysQuotationsOpenACategorysPrices() {
        Screens.enableClicks();
        // Formats today as yyyy-MM-dd, the form that both the request field and the date label are
        // compared with.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        standIn.answer("/tapi/price/category/list", "0", "成功", "[{\"releaseTime\":\"2024-05-08\","
                + "\"categoryName\":\"西红柿\",\"priceRange\":\"1.2-1.5\",\"unit\":\"元/斤\"}]");
        standIn.answer("/tapi/price/category/detail", "0", "成功", "["
                + "{\"releaseTime\":\"2024-05-08\",\"address\":\"寿光市场\",\"priceRange\":\"1.2-1.4\",\"unit\":\"元/斤\"},"
                + "{\"releaseTime\":\"2024-05-08\",\"address\":\"青州市场\",\"priceRange\":\"1.3-1.5\",\"unit\":\"元/斤\"}]");

        MarketQuotationActivity quotations = Screens.start(MarketQuotationActivity.class);
        RecyclerView list = quotations.findViewById(R.id.iRecyclerView);
        Screens.idleUntil(() -> rows(list) == 1);

        // The list query uses today, even though the answered row carries its own release date.
        assertEquals(today, standIn.server.last("/tapi/price/category/list").field("releaseTimeString"));
        assertEquals("市场行情" + today, ((TextView) quotations.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("1.2-1.5", ((TextView) Screens.row(list, 0).findViewById(R.id.tv_price_section)).getText().toString());

        Screens.row(list, 0).performClick();
        CategoryQuotationActivity category = (CategoryQuotationActivity) Screens.followNext();
        RecyclerView prices = category.findViewById(R.id.iRecyclerView);
        Screens.idleUntil(() -> rows(prices) == 2);

        StandInServer.Call call = standIn.server.last("/tapi/price/category/detail");
        // The category query uses the tapped row's release date, 2024-05-08, not today.
        assertEquals("2024-05-08", call.field("releaseTimeString"));
        assertEquals("西红柿", call.field("categoryName"));
        // The title joins the category name with the month and day of that date, giving 西红柿05-08.
        assertEquals("西红柿05-08", ((TitleBar) category.findViewById(R.id.title_bar)).getTvTitle().getText().toString());
        // Row 1 is the second answered entry, 青州市场, shown in tv_category.
        assertEquals("青州市场", ((TextView) Screens.row(prices, 1).findViewById(R.id.tv_category)).getText().toString());
    }
}
