/*
 * Shows the images passed in the intent extra "paths" as full-screen swipeable pages, lets the
 * user delete the current page, and returns the remaining list as the result. onCreate reads the
 * extras. initView wires the back and delete controls. initListView builds one page layout per
 * image. initPagerView attaches the adapter and opens the page given by "id". onPageSelected keeps
 * pos and the title in step with the visible page, and deleteImage removes index pos from both
 * picBeans and listViews, so the two lists must stay index-aligned. Each image loads the first
 * time its page is instantiated.
 */
package com.cyvidex.selectpic.view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyvidex.selectpic.R;
import com.cyvidex.selectpic.bean.PicBean;
import com.cyvidex.selectpic.component.scaleimg.PhotoView;
import com.cyvidex.selectpic.utils.ImageLoader;
import com.cyvidex.selectpic.utils.SelectPicUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 功能描述：选择的图片删除界面
 */
public class SelectPicDeleteActivity extends AppCompatActivity implements View.OnClickListener {

    private ViewPager pager;
    private MyAdapter adapter;
    private TextView title_tv;

    /**
     * One page per picBeans entry at the same index: child 0 is the PhotoView, child 1 the loading
     * image, and the Boolean tag records whether loading has started.
     */
    private ArrayList<ViewGroup> listViews = null;
    public List<PicBean> picBeans;
    /**
     * Index of the visible page; only onPageSelected changes it, so it stays 0 when the pager
     * opens on page 0.
     */
    private int pos = 0;
    private boolean isLocal = true;

    /**
     * With no "paths" extra, listViews stays null.
     */
    private void initListView() {
        if (picBeans == null) {
            return;
        }
        listViews = new ArrayList<>();
        for (int i = 0; i < picBeans.size(); i++) {
            RelativeLayout relativeLayout = new RelativeLayout(this);
            // False means the image has not been requested yet; instantiateItem sets it to true
            // once it starts the load, so swiping back does not load the image again.
            relativeLayout.setTag(false);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            PhotoView image = new PhotoView(this);
            image.setBackgroundColor(Color.BLACK);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // 照片居中显示
            relativeLayout.addView(image, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

            // 初始化加载动画
            ImageView loadingImageView = new ImageView(this);
            loadingImageView.setBackgroundColor(Color.TRANSPARENT);
            Drawable drawable = getResources().getDrawable(R.mipmap.selectpic_loading);
            loadingImageView.setImageDrawable(drawable);
            loadingImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // 加载动画居中显示
            RelativeLayout.LayoutParams loadingLayoutParams = new RelativeLayout.LayoutParams(150, 150);
            // Centres the 150x150 pixel loading image over the photo, which fills the layout.
            loadingLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            relativeLayout.addView(loadingImageView, loadingLayoutParams);

            listViews.add(relativeLayout);
        }
    }

    private void initPagerView() {
        pager = findViewById(R.id.viewpager);
        pager.setOnPageChangeListener(pageChangeListener);
        adapter = new MyAdapter();
        pager.setAdapter(adapter);
        // The "id" extra is the start page index (default 0), and the title is read from the same
        // index.
        int id = getIntent().getIntExtra("id", 0);
        pager.setCurrentItem(id, true);
        title_tv.setText(picBeans.get(id).getTitle());
    }

    private void initView() {
        RelativeLayout mRelativeLayout = findViewById(R.id.bar_rl);
        LinearLayout mLinearLayout = mRelativeLayout.findViewById(R.id.back_ll);
        mLinearLayout.setOnClickListener(this);
        ImageView iv_photo_del = mRelativeLayout.findViewById(R.id.iv_photo_del);
        // The delete button is shown and clickable only when "show" is false or absent; true gives
        // a view-only preview.
        if (!getIntent().getBooleanExtra("show", false)) {
            iv_photo_del.setOnClickListener(this);
            iv_photo_del.setVisibility(View.VISIBLE);
        } else {
            iv_photo_del.setVisibility(View.INVISIBLE);
        }
        // Passed on to ImageLoader for every page; defaults to true when the extra is absent.
        isLocal = getIntent().getBooleanExtra("islocal", true);
        title_tv = findViewById(R.id.title);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selectpic_delete_activity);
        // Must come first, since initListView and initPagerView read picBeans; initView must
        // precede initPagerView, which writes to title_tv.
        picBeans = getIntent().getParcelableArrayListExtra("paths");
        initView();
        initListView();
        initPagerView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pager.removeAllViews();
        listViews.removeAll(listViews);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns the possibly shortened list as RESULT_OK by reusing the launching intent,
        // the same way as the back_ll click.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//KEYCODE_BACK = 4
            getIntent().putParcelableArrayListExtra("paths", (ArrayList<? extends Parcelable>) picBeans);
            setResult(RESULT_OK, getIntent());
            finish();
        }
        // Returns true for every key code, so no key event reaches the default handling.
        return true;
    }

    /**
     * With one image left it removes it and finishes, returning an empty list. With more, it
     * removes index pos from picBeans and listViews and detaches the view, then notifies the
     * adapter. With an empty list nothing happens. For example, deleting pos 1 of 3 leaves two
     * pages, which the adapter re-adds at indices 0 and 1.
     */
    public void deleteImage() {
        if (picBeans.size() == 1) {
            picBeans.remove(0);
            getIntent().putParcelableArrayListExtra("paths", (ArrayList<? extends Parcelable>) picBeans);
            setResult(RESULT_OK, getIntent());
            finish();
        } else if (picBeans.size() > 1) {
            picBeans.remove(pos);
            pager.removeView(listViews.get(pos));
            listViews.remove(pos);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_ll) {
            getIntent().putParcelableArrayListExtra("paths", (ArrayList<? extends Parcelable>) picBeans);
            setResult(RESULT_OK, getIntent());
            finish();
        } else if (id == R.id.iv_photo_del) {
            deleteImage();
        }
    }

    /**
     * 页面切换
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Kept so that deleteImage knows which entry to remove.
            pos = position;
            title_tv.setText(picBeans.get(pos).getTitle());
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };

    /**
     * Serves the prebuilt layouts from listViews instead of inflating pages.
     */
    public class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return picBeans == null ? 0 : picBeans.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public int getItemPosition(Object object) {
            // Marks every page as gone on notifyDataSetChanged, so after a delete the pager
            // instantiates each page again at its new index.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public Object instantiateItem(View container, final int position) {
            synchronized (this) {
                ViewPager pViewPager = ((ViewPager) container);
                ViewGroup layout = listViews.get(position);
                // A view that still has a parent cannot be added again, so it is removed first.
                if (layout.getParent() != null) {
                    pViewPager.removeView(layout);
                }
                pViewPager.addView(layout);
                if (!((boolean) layout.getTag())) {
                    // A random UUID gives each download its own file under the external cache's
                    // selectpic/temp_download folder.
                    String filePath = SelectPicUtils.getExternalCacheDir(SelectPicDeleteActivity.this).getAbsolutePath() + "/" + "selectpic/temp_download/" + UUID.randomUUID().toString() + ".jpg";
                    // Loads the image into the PhotoView with the screen width and height as size
                    // limits, passing the loading view and the isLocal flag along.
                    new ImageLoader().showImage((PhotoView) layout.getChildAt(0), layout.getChildAt(1), filePath,
                            picBeans.get(position).getPath(), getWindowManager().getDefaultDisplay().getWidth(), getWindowManager().getDefaultDisplay().getHeight(), isLocal);
                    layout.setTag(true);
                }
                return layout;
            }
        }

    }
}
