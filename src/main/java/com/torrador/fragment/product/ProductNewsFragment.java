/*
 * Shows a paged list of product news. setNewsType stores the type and requests the first page, and
 * loadMore requests the next page only while ProductNewsCallback has left hasMore true. Tapping an
 * item opens its URL.
 */
package com.torrador.fragment.product;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarter365.R;
import com.elvenor.io.http.net.RequestParams;
import com.torrador.adapter.ProductNewsAdapter;
import com.torrador.api.ProductApiService;
import com.torrador.fragment.BaseFragment;
import com.torrador.widget.listview.NoScrollListView;

import org.json.JSONException;

public class ProductNewsFragment extends BaseFragment {

    private NoScrollListView listView;
    private ProductApiService productApi;
    ProductNewsAdapter adapter;

    /**
     * Starts false, so loadMore does nothing until a full first page has arrived.
     */
    boolean hasMore;
    private int pageIndex = 0;
    private String newsType;

    @Override
    public void initViews(View base) {
        listView = base.findViewById(R.id.product_news_listview);
        productApi = new ProductApiService(this.getContext());
        adapter = new ProductNewsAdapter(getActivity());
        listView.setAdapter(adapter);
    }

    @Override
    public void bindListeners() {
        listView.setOnItemClickListener(new ProductNewsItemClickListener(this));
    }

    @Override
    public View createView(LayoutInflater finder, ViewGroup container) {
        View view = finder.inflate(R.layout.product_news_fragment, container, false);
        View base = setupView(view);
        return base;
    }

    private void requestNews(String type) {
        RequestParams params = new RequestParams();
        try {
            // The pre-increment means the first request asks for page 1, the next for page 2, and
            // so on, each of 10 items.
            params.put("currentPage", ++pageIndex);
            params.put("pageSize", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        productApi.getProductNews(type, params, new ProductNewsCallback(this));
    }

    public void loadMore() {
        if (hasMore) {
            requestNews(newsType);
        }
    }


    public void setNewsType(String newsType) {
        this.newsType = newsType;
        requestNews(newsType);
    }
}
