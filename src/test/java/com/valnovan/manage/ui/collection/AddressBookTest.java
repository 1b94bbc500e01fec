package com.valnovan.manage.ui.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.BossAddressListBean;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The paged address book: first page, next page, pull to refresh and an empty list. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {

    private static final String PATH = "/tapi/boss/address/list";

    @Rule
    public StandIn standIn = new StandIn();

    private static String page(int from, int count) {
        StringBuilder rows = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            rows.append(rows.length() == 0 ? "" : ",").append("{\"addressId\":\"").append(i)
                    .append("\",\"name\":\"收购点").append(i).append("\",\"province\":\"山东省\",\"city\":\"潍坊市\","
                            + "\"area\":\"寿光市\",\"address\":\"").append(i).append("号\",\"isDefault\":\"1\"}");
        }
        return "{\"code\":\"0\",\"msg\":\"成功\",\"data\":{\"currentPage\":1,\"list\":[" + rows + "]}}";
    }

    private static BaseQuickAdapter<?, ?> list(AddressBookActivity screen) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.iRecyclerView)).getAdapter();
    }

    @Test
    public void pagesLoadOneAfterAnotherUntilAShortPage() {
        standIn.server.answer(PATH, page(1, 20));
        AddressBookActivity screen = Screens.start(AddressBookActivity.class);
        BaseQuickAdapter<?, ?> adapter = list(screen);
        Screens.idleUntil(() -> adapter.getData().size() == 20);
        assertEquals("1", standIn.server.last(PATH).field("currentPage"));
        assertEquals("20", standIn.server.last(PATH).field("pageSize"));

        standIn.server.answer(PATH, page(21, 5));
        adapter.getLoadMoreModule().loadMoreToLoading();
        Screens.idleUntil(() -> adapter.getData().size() == 25);

        assertEquals("2", standIn.server.last(PATH).field("currentPage"));
        assertEquals("收购点25", ((BossAddressListBean) adapter.getData().get(24)).name);
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());
    }

    @Test
    public void pullingToRefreshReplacesTheListWithPageOne() {
        standIn.server.answer(PATH, page(1, 20));
        AddressBookActivity screen = Screens.start(AddressBookActivity.class);
        BaseQuickAdapter<?, ?> adapter = list(screen);
        Screens.idleUntil(() -> adapter.getData().size() == 20);

        standIn.server.answer(PATH, page(100, 3));
        screen.onRefresh();
        Screens.idleUntil(() -> adapter.getData().size() == 3);

        assertEquals("1", standIn.server.last(PATH).field("currentPage"));
        assertEquals("收购点100", ((BossAddressListBean) adapter.getData().get(0)).name);
    }

    @Test
    public void anEmptyFirstPageShowsTheEmptyView() {
        standIn.server.answer(PATH, "{\"code\":\"0\",\"msg\":\"成功\",\"data\":{\"list\":[]}}");
        AddressBookActivity screen = Screens.start(AddressBookActivity.class);
        BaseQuickAdapter<?, ?> adapter = list(screen);
        Screens.idleUntil(() -> standIn.server.count(PATH) == 1 && adapter.hasEmptyView());

        assertTrue(adapter.getData().isEmpty());
        assertTrue(adapter.getEmptyLayout().getChildCount() == 1);
    }
}
