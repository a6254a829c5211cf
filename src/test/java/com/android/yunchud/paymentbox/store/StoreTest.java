/*
 * Exercises the store and cart flows of the app against the shared backend. Each test logs in its
 * own phone number and arranges goods, cart rows, addresses or hot words, either directly in
 * BACKEND.data or through post(). It then drives the screens with AppTestCase's taps, pulls and
 * waits. Two helpers start the flows that several tests share: openSearch launches the goods
 * search with a keyword, categories and a category id, and openCartWithAnExpiredItem fills a cart
 * with one valid row and one expired row. Assertions read the screens and also the backend
 * afterwards: the cart map, the balance, the orders and the local table of search records.
 */
package com.android.yunchud.paymentbox.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.android.yunchud.paymentbox.AppTestCase;
import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BoxApplication;
import com.android.yunchud.paymentbox.greendao.SearchRecordData;
import com.android.yunchud.paymentbox.module.main.MainActivity;
import com.android.yunchud.paymentbox.module.store.CategoryGoodsActivity;
import com.android.yunchud.paymentbox.module.store.GoodDetailActivity;
import com.android.yunchud.paymentbox.module.store.GoodsSearchActivity;
import com.android.yunchud.paymentbox.module.store.ShopCarConfirmOrderActivity;
import com.android.yunchud.paymentbox.module.store.ShopPayCenterActivity;
import com.android.yunchud.paymentbox.network.bean.GoodsCategoryBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import paybox.backend.Data;

/**
 * The store and the cart: categories, search, the product page, the cart and paying an order.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreTest extends AppTestCase {

    @Test
    public void browsesACategory() throws Exception {
        loggedIn("13920200001");
        MainActivity main = launchMain();
        // The store tab is shown before tab() looks its fragment up by tag, and the category list
        // needs at least three rows before the third can be tapped.
        showTab(main, "store_fragment");
        View store = tab(main, "store_fragment");
        waitFor(() -> items(store, R.id.rv_goods_category) >= 3);
        // item(main, …) searches main's whole decor view, so it finds the category list inside the
        // store tab.
        click(item(main, R.id.rv_goods_category, 2));
        CategoryGoodsActivity category = next(main);
        waitFor(() -> items(category, R.id.rv_good) == 3);
        // After the three goods load, a pull past the end is expected to give the all-loaded toast
        // and no further rows.
        pullUp(category, R.id.refreshLayout);
        assertEquals(category.getString(R.string.refresh_loading_all), toast());
    }

    @Test
    public void searchesByKeywordKeepsTheHistoryAndSorts() throws Exception {
        // An empty keyword, null categories and an empty category id open the search on its start
        // view: hot words are shown and the result list is hidden.
        GoodsSearchActivity search = openSearch("13920200002", "", null, "");
        // TagFlowLayout has one child per tag, so three children means the backend's three hot
        // words have arrived.
        waitFor(() -> ((TagFlowLayout) search.findViewById(R.id.flow_hot_search)).getChildCount() == 3);
        assertFalse(search.findViewById(R.id.rl_goods_list).isShown());
        type(search, R.id.et_search, "美的");
        click(search, R.id.tv_search);
        waitFor(() -> items(search, R.id.rv_good) == 2);
        assertFalse(search.findViewById(R.id.sv_search).isShown());
        // A search writes its keyword to the greenDAO table of search records, and the first
        // record loaded should be this one.
        assertEquals("美的", BoxApplication.getDaoSession().loadAll(SearchRecordData.class).get(0).getRecordName());
        // The sort bar: price from high to low in its popup, then by sales.
        click(search, R.id.tv_synthesize);
        // The price option is tapped inside the sort popup. The name in row 0 then shows which
        // order is in effect.
        click(popup().getContentView().findViewById(R.id.rl_price_down));
        waitFor(() -> "美的电饭煲".equals(text(item(search, R.id.rv_good, 0), R.id.tv_name)));
        // Sorting by sales puts the other good first, so the name in row 0 is enough to tell the
        // two orders apart.
        click(search, R.id.tv_sales_volume);
        waitFor(() -> "美的电风扇".equals(text(item(search, R.id.rv_good, 0), R.id.tv_name)));
    }

    @Test
    public void aNewSearchAndItsRefreshKeepTheDefaultOrderAndEnd() throws Exception {
        // A non-empty keyword searches at once, so the two goods load without tapping search.
        GoodsSearchActivity search = openSearch("13920200010", "妙洁", null, "");
        waitFor(() -> items(search, R.id.rv_good) == 2);
        click(search, R.id.tv_sales_volume);
        waitFor(() -> "妙洁垃圾袋".equals(text(item(search, R.id.rv_good, 0), R.id.tv_name)));
        // A new search shows the default order, and its refresh keeps it.
        touch(search, search.findViewById(R.id.et_search), 0.5f);
        click(search, R.id.tv_search);
        waitFor(() -> "妙洁保鲜膜".equals(text(item(search, R.id.rv_good, 0), R.id.tv_name)));
        // The refresh header is kept from before the pull, so waitFor can see it hide again, which
        // marks that the refresh has ended.
        View header = ((SmartRefreshLayout) search.findViewById(R.id.refreshLayout)).getRefreshHeader();
        pullDown(search, R.id.refreshLayout);
        waitFor(() -> !header.isShown());
        assertEquals("妙洁保鲜膜", text(item(search, R.id.rv_good, 0), R.id.tv_name));
        // An area that has none of them empties the list, and refreshing the empty list ends too.
        click(search, R.id.tv_product_area);
        // Row 3 of the area popup's list is tapped on its value text, and the area label should
        // then show that area.
        click(item(popup().getContentView(), R.id.rv_good_area, 3).findViewById(R.id.tv_item_value));
        assertEquals("北京", text(search, R.id.tv_product_area));
        waitFor(() -> items(search, R.id.rv_good) == 0);
        // The header is the same view as before, so hiding again here means the refresh of the
        // empty list has finished too.
        pullDown(search, R.id.refreshLayout);
        waitFor(() -> !header.isShown());
    }

    @Test
    public void anAreaFiltersTheCategoryPages() throws Exception {
        // A single category with id 3 is passed, and catId 3 selects it. The search therefore
        // opens on page_rv_good, the category's page list, and not on the keyword results.
        GoodsCategoryBean.DataBean food = new GoodsCategoryBean.DataBean();
        food.setId("3");
        food.setName("食品饮料");
        GoodsSearchActivity search = openSearch("13920200011", "", Collections.singletonList(food), "3");
        waitFor(() -> items(search, R.id.page_rv_good) == 3);
        click(search, R.id.tv_product_area);
        // Row 4 of the area list is expected to narrow the category page from three goods to one.
        click(item(popup().getContentView(), R.id.rv_good_area, 4).findViewById(R.id.tv_item_value));
        assertEquals("天津", text(search, R.id.tv_product_area));
        waitFor(() -> items(search, R.id.page_rv_good) == 1);
    }

    @Test
    public void aBlankSearchWithNoHotWordsSearchesNothing() throws Exception {
        // The backend's hot words are copied and then cleared. The finally block adds them back,
        // so a test that expects three hot words, such as the keyword search, finds them again
        // whatever order the tests run in.
        List<String> hotWords = new ArrayList<>(BACKEND.data.hotWords);
        BACKEND.data.hotWords.clear();
        try {
            GoodsSearchActivity search = openSearch("13920200012", "", null, "");
            waitFor(() -> search.findViewById(R.id.tv_hot_search).isShown());
            // With no keyword and no hot words, tapping search must leave the result list hidden
            // and store no search record.
            click(search, R.id.tv_search);
            assertFalse(search.findViewById(R.id.rl_goods_list).isShown());
            assertTrue(BoxApplication.getDaoSession().loadAll(SearchRecordData.class).isEmpty());
            // Typing a real keyword afterwards still searches normally.
            type(search, R.id.et_search, "美的");
            click(search, R.id.tv_search);
            waitFor(() -> items(search, R.id.rv_good) == 2);
        } finally {
            BACKEND.data.hotWords.addAll(hotWords);
        }
    }

    @Test
    public void clearsTheInvalidGoodsFromTheCart() throws Exception {
        Data.User user = loggedIn("13920200007");
        View cart = tab(openCartWithAnExpiredItem(user), "cart_fragment");
        // Clearing asks for confirmation in a popup, and its tv_2 is tapped to go ahead.
        click(cart, R.id.tv_clear_lose_efficacy);
        click(popup().getContentView().findViewById(R.id.tv_2));
        waitFor(() -> !cart.findViewById(R.id.rl_lose_efficacy).isShown());
        // Only the expired row leaves the backend's cart map, so the valid row stays in the list.
        assertEquals(1, user.cart.size());
        assertEquals(1, items(cart, R.id.recyclerView));
    }

    @Test
    public void productPageChecksTheSpecAndAddsToTheCart() throws Exception {
        Data.User user = loggedIn("13920200003");
        MainActivity main = launchMain();
        // Opens goods 101 with 0 as the second argument. The price is waited for because the
        // details arrive in a reply.
        GoodDetailActivity.start(main, "101", 0);
        GoodDetailActivity detail = next(main);
        waitFor(() -> text(detail, R.id.tv_new_price).contains("199"));
        click(detail, R.id.tv_add_shop_car);
        // The spec sheet is the latest popup. Its content view is kept here, so the same sheet is
        // used for every tap that follows.
        View sheet = popup().getContentView();
        click(sheet.findViewById(R.id.tv_confirm));
        assertEquals("请选择商品规格！", toast());
        TagFlowLayout specs = sheet.findViewById(R.id.flow_specification);
        // Spec 1 is short of stock, so confirming is refused. Spec 0 then adds exactly one row to
        // the cart.
        click(specs.getChildAt(1));
        click(sheet.findViewById(R.id.tv_confirm));
        assertEquals("当前规格库存商品不足！", toast());
        click(specs.getChildAt(0));
        click(sheet.findViewById(R.id.tv_confirm));
        waitFor(() -> user.cart.size() == 1);
        // A cart value is a String array of goods id, item id and number, in the order Cart/add
        // posts them. Index 1 therefore holds the item id of the chosen spec.
        assertEquals("1011", user.cart.values().iterator().next()[1]);
    }

    @Test
    public void anUnknownProductClosesThePage() throws Exception {
        loggedIn("13920200004");
        MainActivity main = launchMain();
        GoodDetailActivity.start(main, "999", 0);
        GoodDetailActivity detail = next(main);
        // An id the backend doesn't know should make the page finish itself. waitFor polls
        // isFinishing for up to ten seconds.
        waitFor(detail::isFinishing);
    }

    @Test
    public void anEmptyCartShowsTheEmptyView() throws Exception {
        loggedIn("13920200006");
        MainActivity main = launchMain();
        showTab(main, "cart_fragment");
        View cart = tab(main, "cart_fragment");
        // Once the empty cart's reply is handled, the content hides and the empty view shows.
        waitFor(() -> cart.findViewById(R.id.rl_content).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, cart.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void checksOutOneCartItemAndPaysFromTheBalance() throws Exception {
        Data.User user = loggedIn("13920200005");
        // Balance, pay password and real name are set directly on the user's backend Data before
        // launch.
        user.balance = new BigDecimal("100");
        user.payPassword = "112233";
        user.realName = "郑一";
        // is_default 1 makes this the user's default address. The confirm page later shows its
        // consignee.
        post("api/users/addAddr", "token", user.token, "consignee", "郑一", "mobile", "13920200005",
                "province", "北京市", "address", "长安街1号", "is_default", "1");
        post("index.php/api/Cart/add", "token", user.token, "goods_id", "103", "goods_num", "1", "item_id", "");
        // Two goods are added but none is chosen, so the first checkout can only give a toast.
        post("index.php/api/Cart/add", "token", user.token, "goods_id", "105", "goods_num", "1", "item_id", "");
        MainActivity main = launchMain();
        showTab(main, "cart_fragment");
        View cart = tab(main, "cart_fragment");
        waitFor(() -> items(cart, R.id.recyclerView) == 2);
        click(cart, R.id.tv_go_account);
        assertEquals("请选择想要结算的商品", toast());
        View row = cart.<android.support.v7.widget.RecyclerView>findViewById(R.id.recyclerView).findViewHolderForAdapterPosition(0).itemView;
        click(row.findViewById(R.id.tv_add));
        // The add button raises the backend count, index 2 of the cart value, to 2. The row's
        // number text then follows it.
        waitFor(() -> "2".equals(user.cart.values().iterator().next()[2]));
        waitFor(() -> "2".equals(text(item(cart, R.id.recyclerView, 0), R.id.tv_number)));
        click(item(cart, R.id.recyclerView, 0).findViewById(R.id.tv_choice));
        // The chosen row holds two of a good priced 12.90, so the total is 2 × 12.90 = 25.80.
        assertEquals("¥ 25.80", text(cart, R.id.tv_all_monkey));
        click(cart, R.id.tv_go_account);
        // next() throws when nothing was started, so each screen is waited for until it is queued
        // before it is built.
        waitFor(() -> nextScreen(main) != null);
        ShopCarConfirmOrderActivity confirm = next(main);
        waitFor(() -> text(confirm, R.id.tv_name).contains("郑一"));
        click(confirm, R.id.tv_commit_order);
        waitFor(() -> nextScreen(confirm) != null);
        ShopPayCenterActivity pay = next(confirm);
        waitFor(() -> text(pay, R.id.tv_wallet_monkey).contains("100"));
        // The wallet checkbox makes the balance the means of payment, and the password pad popup
        // then takes the pay password set above.
        click(pay, R.id.cb_wallet);
        click(pay, R.id.tv_confirm_pay);
        typePayPassword("112233");
        waitFor(() -> ".module.store.ShopPayFinishActivity".equals(nextScreen(pay)));
        // 100 − 25.80 leaves 74.20. compareTo ignores scale, so 74.2 would match as well.
        assertEquals(0, user.balance.compareTo(new BigDecimal("74.20")));
        // Only the chosen row is paid and removed, so the row that wasn't chosen stays in the
        // cart.
        assertEquals(1, user.cart.size());
        assertTrue(BACKEND.data.ordersOf(user).get(0).paid);
    }

    @Test
    public void deletingAnExpiredItemKeepsTheChosenOne() throws Exception {
        MainActivity main = openCartWithAnExpiredItem(loggedIn("13920200008"));
        View cart = tab(main, "cart_fragment");
        // Row 0 of the valid list is chosen before the expired row is deleted.
        click(item(cart, R.id.recyclerView, 0).findViewById(R.id.tv_choice));
        // A swipe uncovers the expired row's delete.
        View expired = item(cart, R.id.recyclerView_lose_efficacy, 0);
        android.view.ViewGroup menu = expired.findViewById(R.id.swipe_right);
        // Scrolling the row by the menu's width shows its delete button, which click() needs to be
        // shown and to have a size.
        expired.scrollTo(menu.getWidth(), 0);
        click(menu.getChildAt(0));
        waitFor(() -> items(cart, R.id.recyclerView_lose_efficacy) == 0);
        // Deleting the expired row must not clear the choice, so the total stays at one good's
        // price of 12.90, and checkout still goes on to confirm the order.
        assertEquals("¥ 12.90", text(cart, R.id.tv_all_monkey));
        click(cart, R.id.tv_go_account);
        waitFor(() -> ".module.store.ShopCarConfirmOrderActivity".equals(nextScreen(main)));
    }

    /** Opens the goods search from the main screen of a new user, as its callers start it. */
    private GoodsSearchActivity openSearch(String mobile, String goodName, List<GoodsCategoryBean.DataBean> categories,
                                           String catId) throws Exception {
        loggedIn(mobile);
        MainActivity main = launchMain();
        // start() queues the search intent on main, and next(main) builds GoodsSearchActivity from
        // it.
        GoodsSearchActivity.start(main, goodName, categories, catId);
        return next(main);
    }

    /** Opens the cart tab of a user with goods 103 and goods 102, which is out of stock and so listed as expired. */
    private MainActivity openCartWithAnExpiredItem(Data.User user) throws Exception {
        // Goods 103 goes in through the cart API. The expired row is written straight into the
        // cart map under key 9007, in the same layout: goods id 102, an empty item id and a number
        // of 1.
        post("index.php/api/Cart/add", "token", user.token, "goods_id", "103", "goods_num", "1", "item_id", "");
        user.cart.put("9007", new String[]{"102", "", "1"});
        MainActivity main = launchMain();
        showTab(main, "cart_fragment");
        View cart = tab(main, "cart_fragment");
        // Both lists must show one row each before the cart is handed back to the caller.
        waitFor(() -> items(cart, R.id.recyclerView) == 1 && items(cart, R.id.recyclerView_lose_efficacy) == 1);
        return main;
    }
}
