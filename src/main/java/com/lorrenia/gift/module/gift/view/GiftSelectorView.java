/*
 * Hosts the gift panel: a ViewPager of tab panels, a send bar with a countdown circle, shop, help
 * and banner icons, user info and currency balances. Call initWithPage first; it inflates the
 * layout, builds one panel per tab, registers each panel with the slot manager and requests shop
 * info. currentType records which panel is active, and it decides both which panel getGiftSelected
 * reads and what the send button does. Sends go through sendGift, then onGiftChecked, where the
 * listener's shouldSend decides whether the countdown animation starts. Balance events from RxBus
 * are subscribed when the view is attached to a window and disposed when it is detached.
 */
package com.lorrenia.gift.module.gift.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lorrenia.gift.DrawableRes2;
import com.lorrenia.gift.GiftIds;
import com.lorrenia.gift.GiftLayouts;
import com.lorrenia.gift.GiftStrings;
import com.lorrenia.gift.config.GiftCache;
import com.lorrenia.gift.model.GiftInfoModel;
import com.lorrenia.gift.model.GiftShopInfo;
import com.lorrenia.gift.model.GiftTab;
import com.lorrenia.gift.model.GiftTabConfig;
import com.lorrenia.gift.model.response.GiftBackpackResponse;
import com.lorrenia.gift.model.response.GiftBannerResponse;
import com.lorrenia.gift.model.response.GiftShopInfoResponse;
import com.lorrenia.gift.module.gift.adapter.GiftTabPagerAdapter;
import com.lorrenia.gift.module.gift.config.GiftSlotManager;
import com.lorrenia.gift.module.gift.listener.GiftBackpackListener;
import com.lorrenia.gift.module.gift.listener.GiftInfoFilter;
import com.lorrenia.gift.module.gift.listener.GiftSelectorListener;
import com.lorrenia.gift.module.gift.listener.GiftUserListener;
import com.lorrenia.gift.module.gift.view.select.BackpackGiftView;
import com.lorrenia.gift.module.gift.view.select.BoxGiftView;
import com.lorrenia.gift.module.gift.view.select.GiftSelectLayout;
import com.lorrenia.gift.module.gift.view.select.GiftSelectView;
import com.lorrenia.gift.module.gift.view.select.GiftSendCircleView;
import com.lorrenia.gift.module.gift.view.select.GiftSendLayout;
import com.lorrenia.gift.network.HttpClient;
import com.lorrenia.gift.network.subscriber.CallbackResponseSubscriber;
import com.lorrenia.gift.network.subscriber.ResultCallback;
import com.lorrenia.gift.store.GiftStore;
import com.lorrenia.gift.store2.BackpackManager;
import com.lorrenia.gift.range.LongValue;
import com.lorrenia.gift.range.IntValue;
import com.lorrenia.gift.utils.ActivityUtils;
import com.lorrenia.gift.utils.DensityUtils;
import com.lorrenia.gift.utils.DisplayUtils;
import com.lorrenia.gift.utils.GiftImageLoader;
import com.lorrenia.gift.utils.RxBus;
import com.lorrenia.gift.utils.SchedulerUtils;
import com.lorrenia.gift.utils.toast.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class GiftSelectorView extends RelativeLayout implements View.OnClickListener, GiftBackpackListener {
    /**
     * 页面来源
     */
    private int page;
    private GiftSelectorListener listener;
    private GiftBannerResponse.PanelBanner banner;
    private List<GiftTab> tabs;
    /**
     * Last model reported through onGiftStatus by any panel, including panels that are not
     * currently active.
     */
    GiftInfoModel currentGift;
    /**
     * Kept index-aligned with tabs and with the ViewPager pages, so a page position maps straight
     * to its panel.
     */
    private List<GiftSelectLayout> panels;
    private ViewPager viewPager;
    private GiftSelectView normalPanel;
    private BoxGiftView boxPanel;
    private BackpackGiftView backpackPanel;
    private GiftSelectView extraPanel;
    private GiftSlotManager slotManager;
    /**
     * Set by onShow and cleared by reset; setBannerData loads the banner right away only while
     * this is true.
     */
    private boolean loaded;
    private ImageView shopIcon;
    private ImageView singleIcon;
    private ImageView helpIcon;
    private GiftSendCircleView sendCircleView;
    private GiftSendLayout sendLayout;
    private View expandView;
    private View extraView;
    private RelativeLayout clickableRoot;
    private ImageView bannerView;
    private GiftUserInfoView userInfoView;
    private TextView goldText;
    private TextView diamondText;
    /**
     * 当前图标的信息获取
     */
    private GiftShopInfo shopInfo;
    /**
     * 当前选中的类型，用于将礼物面板和UI联系起来
     */
    private int currentType = -1;
    /**
     * true: the panel is dismissed after the send animation finishes; false: right after sending
     */
    private boolean autoMode = true;
    /**
     * setStatus compares against this value to decide whether the normal and extra panels must
     * reload.
     */
    private int status = 0;
    private Disposable goldSubscription = null;
    private Disposable silverSubscription = null;

    /**
     * Only delegates with a defStyleAttr of 0; no layout is inflated here, so initWithPage must
     * run before any view field is used.
     */
    public GiftSelectorView(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    /**
     * Each subscription is disposed only when it exists and is not already disposed. The fields
     * are not cleared afterwards, and the next attach overwrites them.
     */
    private void disposeSubscriptions() {
        Disposable gold = goldSubscription;
        if (gold != null && !gold.isDisposed()) {
            goldSubscription.dispose();
        }
        Disposable silver = silverSubscription;
        if (silver != null && !silver.isDisposed()) {
            silverSubscription.dispose();
        }
    }

    /**
     * Values up to 999 print as-is; above that, two decimals with a K, M or B suffix. For example,
     * 1500 gives "1.50K", 2500000 still falls in the K range as "2500.00K", 12345678 gives
     * "12.35M", and 1500000000 gives "1.50B". Locale.ENGLISH keeps the decimal separator a dot.
     */
    private String formatCount(Long count) {
        if (count <= 999L) {
            return String.valueOf(count);
        }
        if (count <= 9999999L) {
            return String.format(Locale.ENGLISH, "%.2f", Double.valueOf(count.longValue() * 1.0 / 1000.0)) + "K";
        }
        if (count <= 999999999L) {
            return String.format(Locale.ENGLISH, "%.2f", Double.valueOf(count.longValue() * 1.0 / 1E06)) + "M";
        }
        return String.format(Locale.ENGLISH, "%.2f", Double.valueOf(count.longValue() * 1.0 / 1E09)) + "B";
    }

    /**
     * Always returns the same three tabs: the normal tab (type 1) with a label, and the box-pick
     * and backpack panels without labels. createPanel later turns each tab type into its panel.
     */
    private List<GiftTab> buildTabs(int page, String tabConfig) {
        List<GiftTab> list = new LinkedList<>();
        list.add(new GiftTab(DisplayUtils.getString5(GiftStrings.gift_tab_normal), 1));
        list.add(new GiftTab(null, GiftTabConfig.BOX_PICK_PANEL));
        list.add(new GiftTab(null, GiftTabConfig.BAGGAGE_PICK_PANEL));
        return list;
    }

    /**
     * For send type 1, a free gift is recorded with send type 0 instead. The send only proceeds
     * when both the model and the listener exist.
     */
    private void sendGift(GiftInfoModel model, int count, int sendType) {
        if (model != null && listener != null) {
            model.setSend_type(sendType == 1 && model.isFreeGift() ? 0 : sendType);
            onGiftChecked(model, count);
        }
    }

    private void initView(Context context) {
        // Inflates straight into this layout, so all findViewById lookups below search the
        // inflated children.
        LayoutInflater.from(context).inflate(GiftLayouts.gift_selector_view, this, true);
        clickableRoot = (RelativeLayout) findViewById(GiftIds.root_layout);
        // Setting a null listener still marks the root clickable on Android, so taps on it are
        // consumed there instead of reaching this view's own click handler.
        clickableRoot.setOnClickListener(null);
        viewPager = (ViewPager) findViewById(GiftIds.view_pager);
        sendCircleView = (GiftSendCircleView) findViewById(GiftIds.send_circle_view);
        shopIcon = (ImageView) findViewById(GiftIds.shop_icon);
        singleIcon = (ImageView) findViewById(GiftIds.single_icon);
        helpIcon = (ImageView) findViewById(GiftIds.help_icon);
        bannerView = (ImageView) findViewById(GiftIds.banner_view);
        bannerView.setOnClickListener(this);
        shopIcon.setOnClickListener(this);
        helpIcon.setOnClickListener(this);
        singleIcon.setOnClickListener(this);
        sendLayout = (GiftSendLayout) findViewById(GiftIds.send_layout);
        goldText = (TextView) findViewById(GiftIds.gold_text);
        setAssetsColor(goldText);
        userInfoView = (GiftUserInfoView) findViewById(GiftIds.user_info_view);
        diamondText = (TextView) findViewById(GiftIds.diamond_text);
        setAssetsColor(diamondText);
        sendLayout.setQuantitysVisibility(true);
        expandView = findViewById(GiftIds.expand_view);
        extraView = findViewById(GiftIds.extra_view);
        // Visibility values here and below are the View constants: 0 is VISIBLE, 4 is INVISIBLE
        // and 8 is GONE.
        expandView.setVisibility(0);
        BackpackManager backpackManager = BackpackManager.INSTANCE;
        // Seeds both balances from BackpackManager; later changes arrive through the RxBus
        // subscriptions.
        setGoldCount(backpackManager.getGoldCoins());
        setSilverCount(backpackManager.getTicketCount());
        expandView.setOnClickListener(this);
        sendLayout.setSendListener(new GiftSendLayout.SendListener() {
            @Override
            public void onSend(int count) {
                // The send button does nothing without a listener. Backpack (type 3) either
                // exchanges a debris gift or sends the backpack selection, box (type 2) shows the
                // single gift, and any other type sends with send type 1.
                if (listener != null) {
                    if (currentType == 3) {
                        GiftInfoModel giftSelected = getGiftSelected();
                        if (giftSelected == null) {
                            return;
                        }
                        if (giftSelected.isDesbrisGift()) {
                            exchangeDebris();
                        } else {
                            sendSelectedGift(count);
                        }
                    } else if (currentType == 2) {
                        sendSingle();
                    } else {
                        sendGift(getGiftSelected(), count, 1);
                    }
                }
            }
        });
        // The pager has to be built before the lines below, because it sets currentType, which
        // setGiftSendLayoutStatus reads.
        setupPager();
        getShipInfo();
        List<GiftInfoModel> cachedGifts = GiftCache.allGifts;
        // With no cached gifts the send bar starts in the LIGHT state with a count of 0.
        if (cachedGifts != null && cachedGifts.size() > 0) {
            setGiftSendLayoutStatus(GiftCache.allGifts.get(0));
        } else {
            sendLayout.updateState(GiftSendLayout.Status.LIGHT, 0);
        }
    }

    private void setupPager() {
        slotManager = new GiftSlotManager();
        tabs = buildTabs(page, GiftStore.INSTANCE.getGiftTabConfigCache());
        panels = new ArrayList<>(tabs.size());
        for (GiftTab tab : tabs) {
            panels.add(createPanel(tab.getType()));
        }
        GiftTabPagerAdapter adapter = new GiftTabPagerAdapter(panels, tabs);
        // With an offscreen limit of count - 1 (2 for three tabs), every panel stays alive while
        // swiping between pages.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        viewPager.setAdapter(adapter);
        // On first build, initial=true updates the icons and currentType but skips
        // slotManager.show; onShow shows the slot later.
        if (currentType == -1) {
            viewPager.setCurrentItem(0, false);
            setCurrentType(panels.get(0).getGiftType(), true);
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Switching pages changes the active type first, so that getGiftSelected then
                // reads the new panel's selection.
                selectTab(panels.get(position).getGiftType());
                setGiftSendLayoutStatus(getGiftSelected());
                viewPager.setCurrentItem(position, false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {}

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
        });
        // Taps on this view itself end up in onClick's final branch, which asks the listener to
        // refresh.
        setOnClickListener(this);
    }

    /**
     * Passes the selected gift's id to onPageChanged. The caller has already checked that a
     * selection exists.
     */
    private void exchangeDebris() {
        GiftSelectorListener selectorListener = listener;
        if (selectorListener != null) {
            selectorListener.onPageChanged(getGiftSelected().gift_id);
        }
    }

    /**
     * Both streams are observed on the main thread because the handlers write TextViews. The gold
     * stream carries LongValue events and the silver stream carries IntValue events whose index is
     * the count.
     */
    private void subscribeEvents() {
        goldSubscription = RxBus.getInstance().toObservable(LongValue.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LongValue>() {
            @Override
            public void accept(LongValue event) {
                setGoldCount(event.getValue());
            }
        });
        silverSubscription = RxBus.getInstance().toObservable(IntValue.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<IntValue>() {
            @Override
            public void accept(IntValue event) {
                setSilverCount(event.getIndex());
            }
        });
    }

    /**
     * An empty selection (gift_num 0) shows a toast and refreshes the send bar instead of sending.
     * A backpack KTV room experience card may only be sent when page is 2 or 3. The listener can
     * veto a backpack send through isGiftAvailable. The backpack panel is updated even when there
     * is no listener. Non-backpack gifts go through sendGift with send type 2.
     */
    private void sendSelectedGift(int count) {
        GiftInfoModel giftSelected = getGiftSelected();
        if (giftSelected == null) {
            return;
        }
        if (giftSelected.gift_num == 0) {
            ToastUtils.showShort(DisplayUtils.getString5(GiftStrings.gift_count_empty));
            setGiftSendLayoutStatus(giftSelected);
            return;
        }
        if (giftSelected.isBackPack()) {
            if (giftSelected.isKtvRoomExpCard()) {
                int currentPage = page;
                if (currentPage != 2 && currentPage != 3) {
                    ToastUtils.showShortRes(GiftStrings.gift_ktv_card_only);
                    return;
                }
            }
            GiftSelectorListener selectorListener = listener;
            if (selectorListener != null) {
                if (!selectorListener.isGiftAvailable(giftSelected)) {
                    return;
                }
                listener.onGiftSent(giftSelected);
            }
            sendBackpackGift(giftSelected, 0);
        } else {
            sendGift(giftSelected, count, 2);
        }
    }

    /**
     * Box gifts are not sent from here; the selection is handed to the listener's onGiftShown.
     */
    private void sendSingle() {
        GiftInfoModel giftSelected = getGiftSelected();
        if (giftSelected == null) {
            return;
        }
        GiftSelectorListener selectorListener = listener;
        if (selectorListener != null) {
            selectorListener.onGiftShown(giftSelected);
        }
    }

    /**
     * A null banner returns without touching visibility. If the URL is empty or the context is no
     * longer alive, the banner is made INVISIBLE so it keeps its layout space.
     */
    private void loadBanner() {
        GiftBannerResponse.PanelBanner panelBanner = banner;
        if (panelBanner == null) {
            return;
        }
        String bannerUrl = panelBanner.getBannerUrl();
        if (!TextUtils.isEmpty(bannerUrl) && !!ActivityUtils.isContextAlive(getContext())) {
            bannerView.setVisibility(0);
            Glide.with(this).load(bannerUrl)
                    .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(DensityUtils.dp2px(4.0F)))
                    .listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    bannerView.setVisibility(0);
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    bannerView.setVisibility(4);
                    return false;
                }
            }).into(bannerView);
            return;
        }
        bannerView.setVisibility(4);
    }

    /**
     * The send bar is hidden while the circle counts down, and the circle's end listener shows it
     * again.
     */
    private void startSendAnimation(final GiftInfoModel model, final int count) {
        setGiftSendLayoutVisibility(4);
        sendCircleView.setTranslationY(0.0F);
        sendCircleView.setMax(GiftSendCircleView.maxCount);
        sendCircleView.setListern(new GiftSendCircleView.EndListener() {
            @Override
            public void end() {
                setGiftSendLayoutVisibility(0);
            }
        });
        sendCircleView.setCallBack(new GiftSendCircleView.CallBack() {
            @Override
            public void onTick() {
                userInfoView.showInterceptor();
            }

            @Override
            public void onFinish() {
                onAnimationFinished();
                userInfoView.hideInterceptor();
            }

            // Each send from the circle asks the listener again through shouldSend. In manual mode
            // (autoMode false), an accepted send dismisses the panel right away. The input
            // interceptor stays up until onFinish hides it.
            @Override
            public void onSend() {
                if (model == null) {
                    return;
                }
                userInfoView.showInterceptor();
                if (listener.shouldSend(model, count) && !autoMode) {
                    listener.onDismiss();
                }
                if (model.isFullScreenGift()) {
                    sendCircleView.reset();
                }
                onModelSelected(model);
            }
        });
        sendCircleView.start();
    }

    /**
     * Shop info drives both the backpack purchase state and the shop icon. The icon is shown only
     * on page 0, and any error hides it.
     */
    private void getShipInfo() {
        CallbackResponseSubscriber<GiftShopInfoResponse> subscriber = new CallbackResponseSubscriber<>(new ResultCallback<GiftShopInfoResponse>() {
            @Override
            public void onError(int code, String message) {
                shopIcon.setVisibility(8);
            }

            @Override
            public void onSuccess(GiftShopInfoResponse response) {
                // With a null response, shopInfo keeps its earlier value, and that value is still
                // passed to setShoppingState on page 0.
                if (response != null) {
                    shopInfo = response.shop_info;
                    if (backpackPanel != null) {
                        backpackPanel.setPurchaseState(shopInfo);
                    }
                }
                if (page == 0) {
                    setShoppingState(shopInfo);
                } else {
                    shopIcon.setVisibility(8);
                }
            }
        });
        HttpClient.INSTANCE.getApi().fetchShopInfo().compose(SchedulerUtils.getTransformer()).subscribe(subscriber);
    }

    /**
     * Draws the text with a vertical gradient that spans one line height and repeats below it.
     */
    private void setAssetsColor(TextView view) {
        view.getPaint()
                .setShader(new LinearGradient(0.0F, 0.0F, 0.0F, view.getLineHeight(), Color.parseColor("#F7FCFD"),
                Color.parseColor("#C7DBF4"), Shader.TileMode.REPEAT));
    }

    /**
     * Chooses the send bar state from the active type and the model. A null model gives DEFAULT
     * with 0. On types 1 and 4, paid gifts get a count of -1, while free gifts keep gift_num.
     */
    private void setGiftSendLayoutStatus(GiftInfoModel model) {
        if (sendLayout != null) {
            if (model == null) {
                sendLayout.updateState(GiftSendLayout.Status.DEFAULT, 0);
            } else {
                int count = model.gift_num;
                if (currentType == 1 || currentType == 4) {
                    if (!model.isFreeGift()) {
                        count = -1;
                    } else {
                        count = model.gift_num;
                    }
                }
                // Branch order matters: the box type wins over everything, then full-screen,
                // backpack and debris gifts. A full-screen free gift with gift_num 0 falls back to
                // DEFAULT.
                if (currentType == 2) {
                    sendLayout.updateState(GiftSendLayout.Status.ENABLE_SINGLE, count);
                } else if (model.isFullScreenGift()) {
                    if (model.isFreeGift() && model.gift_num == 0) {
                        sendLayout.updateState(GiftSendLayout.Status.DEFAULT, 0);
                    } else {
                        sendLayout.updateState(GiftSendLayout.Status.ENABLE_SINGLE, count);
                    }
                } else if (model.isBackPack()) {
                    sendLayout.updateState(GiftSendLayout.Status.BACKPACK, count);
                } else if (model.isDesbrisGift()) {
                    // The debris count is shown only once it reaches the merge number. With a
                    // merge number of 10, gift_num 7 gives DEBRIS 0 and gift_num 12 gives DEBRIS
                    // 12.
                    sendLayout.updateState(GiftSendLayout.Status.DEBRIS, model.getDebrisMergeNumber() <= count ? count : 0);
                } else {
                    sendLayout.updateState(GiftSendLayout.Status.ENABLE_MULTI, count);
                }
            }
        }
    }

    private void setGiftSendLayoutVisibility(int visibility) {
        if (sendLayout != null) {
            sendLayout.setVisibility(visibility);
        }
    }

    /**
     * Jumps only when the panel holds the gift and its type is not already active. It moves to the
     * first tab of that type and sets the type directly as well.
     */
    private void switchToTab(GiftSelectView panel, int type, int giftId) {
        if (panel != null && panel.containsGift(giftId) && currentType != type) {
            for (int i = 0; i < tabs.size(); i++) {
                if (tabs.get(i).getType() == type) {
                    viewPager.setCurrentItem(i, false);
                    selectTab(type);
                    return;
                }
            }
        }
    }

    /**
     * Each built panel is stored in its typed field, gets this view as its callback and is
     * registered with the slot manager under its own gift type. Types other than 1 to 4 yield
     * null, and typed fields for types missing from tabs stay null, which is why other methods
     * null-check them.
     */
    private GiftSelectLayout createPanel(int type) {
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        return null;
                    }
                    GiftSelectView panel = new GiftSelectView(getContext(), null, 0, 4);
                    extraPanel = panel;
                    panel.callback = this;
                    slotManager.register(panel.getGiftType(), extraPanel);
                    return extraPanel;
                }
                BackpackGiftView panel = new BackpackGiftView(getContext());
                backpackPanel = panel;
                panel.callback = this;
                slotManager.register(panel.getGiftType(), backpackPanel);
                return backpackPanel;
            }
            BoxGiftView panel = new BoxGiftView(getContext());
            boxPanel = panel;
            panel.callback = this;
            slotManager.register(panel.getGiftType(), boxPanel);
            return boxPanel;
        }
        GiftSelectView panel = new GiftSelectView(getContext(), null, 0, 1);
        normalPanel = panel;
        panel.callback = this;
        slotManager.register(panel.getGiftType(), normalPanel);
        return normalPanel;
    }

    /**
     * After this, sendCircleView is null, so methods that use it without a check, such as
     * onAnimationFinished and startSendAnimation, must not be called.
     */
    public void release() {
        if (slotManager != null) {
            slotManager.destroy();
        }
        if (sendCircleView != null) {
            sendCircleView.setCallBack(null);
            sendCircleView = null;
        }
    }

    /**
     * Clearing loaded makes setBannerData wait for the next onShow. Going back to page 0 may fire
     * onPageSelected, which updates the active type.
     */
    public void reset() {
        loaded = false;
        viewPager.setCurrentItem(0, false);
        if (slotManager != null) {
            slotManager.onPause();
        }
        if (sendCircleView != null) {
            sendCircleView.reset();
        }
        if (sendLayout != null) {
            sendLayout.dismissPopup();
        }
    }

    /**
     * In auto mode, this is where the panel is dismissed, after the animation. The listener must
     * be set.
     */
    public void onAnimationFinished() {
        sendCircleView.reset();
        setGiftSendLayoutVisibility(0);
        if (autoMode) {
            listener.onDismiss();
        }
    }

    /**
     * page is set before initView so that buildTabs receives it.
     */
    public void initWithPage(int page) {
        this.page = page;
        initView(getContext());
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void onExpand() {
        GiftSelectorListener selectorListener = listener;
        if (selectorListener != null) {
            selectorListener.onShow2();
        }
    }

    public void stopPanels() {
        if (normalPanel != null) {
            normalPanel.resetPages();
        }
        if (extraPanel != null) {
            extraPanel.resetPages();
        }
    }

    /**
     * Expects a non-null listener, which sendGift guarantees. An accepted non-full-screen gift
     * starts the countdown, dismissing first in manual mode. A full-screen gift dismisses and
     * refreshes with no animation. A rejected gift only refreshes the send bar.
     */
    public void onGiftChecked(GiftInfoModel model, int count) {
        if (listener.shouldSend(model, count)) {
            if (!model.isFullScreenGift()) {
                if (!autoMode) {
                    listener.onDismiss();
                }
                startSendAnimation(model, count);
            } else {
                GiftSelectorListener selectorListener = listener;
                if (selectorListener != null) {
                    selectorListener.onDismiss();
                    listener.onRefresh();
                }
            }
        } else {
            setGiftSendLayoutStatus(model);
        }
    }

    /**
     * Shows the slot for the active type and reapplies whatever shopInfo is cached. The shop
     * request may not have finished yet, in which case that value is null.
     */
    public void onShow() {
        loaded = true;
        checkKtvSource();
        onHidden();
        if (slotManager != null) {
            slotManager.show(currentType);
        }
        if (backpackPanel != null) {
            backpackPanel.setPurchaseState(shopInfo);
        }
        loadBanner();
        refreshUserInfo();
    }

    /**
     * Checks the normal tab first and then the extra tab. If both hold the gift, the second check
     * runs against the type the first one just set.
     */
    public void onGiftUpdated(GiftInfoModel model) {
        switchToTab(normalPanel, 1, model.gift_id);
        switchToTab(extraPanel, 4, model.gift_id);
        if (slotManager != null) {
            slotManager.update(model, currentType);
        }
    }

    /**
     * Passing false leaves the current visibility unchanged.
     */
    public void setUserInfoVisible(boolean visible) {
        if (visible) {
            userInfoView.setVisibility(0);
        }
    }

    public void selectTab(int type) {
        setCurrentType(type, false);
    }

    /**
     * Panels report selections here. A countdown in progress is reset when a previous gift existed
     * and the selection is cleared, changes id, or the active type is box or backpack (2 or 3).
     * The send bar is updated only when the reporting panel's type is the active one.
     */
    @Override
    public void onGiftStatus(GiftInfoModel model, int type) {
        GiftInfoModel previous = currentGift;
        if (previous != null && (model == null || previous.gift_id != model.gift_id || currentType == 2 || currentType == 3)) {
            if (sendCircleView != null && sendCircleView.isCounting()) {
                sendCircleView.reset();
            }
        }
        if (currentType == type) {
            setGiftSendLayoutStatus(model);
        }
        currentGift = model;
        if (type == currentType) {
            onSelectionUpdated(model);
        }
    }

    /**
     * The single icon is shown only for box (type 2), and the expand view is hidden only for
     * backpack (type 3). initial=true skips slotManager.show, which setupPager relies on before
     * the view is shown.
     */
    public void setCurrentType(int type, boolean initial) {
        if (sendCircleView != null && sendCircleView.isCounting()) {
            sendCircleView.reset();
        }
        singleIcon.setVisibility(type == 2 ? 0 : 8);
        expandView.setVisibility(type == 3 ? 8 : 0);
        currentType = type;
        onSelectionUpdated(getGiftSelected());
        if (initial) {
            return;
        }
        slotManager.show(currentType);
    }

    /**
     * Forwards the model to onGiftSelected and stops any countdown in progress.
     */
    @Override
    public void onGiftUnlocked(GiftInfoModel model) {
        GiftSelectorListener selectorListener = listener;
        if (selectorListener != null) {
            selectorListener.onGiftSelected(model);
        }
        if (sendCircleView != null && sendCircleView.isCounting()) {
            sendCircleView.reset();
        }
    }

    public void updateNormalGift(GiftInfoModel model) {
        if (normalPanel != null) {
            normalPanel.updateGift(model);
        }
    }

    /**
     * Clears the send bar only when the backpack (type 3) reports that it was cleared.
     */
    @Override
    public void onBagUpdated(int type, Boolean cleared) {
        if (type == 3 && cleared) {
            setGiftSendLayoutStatus(null);
        }
    }

    /**
     * sendSelectedGift passes a count of 0. The send bar is then refreshed from whichever panel is
     * active.
     */
    public void sendBackpackGift(GiftInfoModel model, int count) {
        if (backpackPanel != null) {
            backpackPanel.updateGiftInPage(model, count);
        }
        setGiftSendLayoutStatus(getGiftSelected());
    }

    @Override
    public void onBackpackUpdated(GiftBackpackResponse response) {
        if (backpackPanel != null) {
            backpackPanel.showBackpackGifts(response);
        }
    }

    public void updateBackpackGift(GiftInfoModel model) {
        if (backpackPanel != null) {
            backpackPanel.removeGiftFromPage(model);
        }
        setGiftSendLayoutStatus(getGiftSelected());
    }

    public void checkKtvSource() {
        if (normalPanel != null) {
            TextUtils.equals(normalPanel.getMSource(), "KTV");
        }
    }

    public void refreshUserInfo() {
        if (userInfoView != null) {
            userInfoView.refresh();
        }
    }

    /**
     * Reads selectedGift from the panel that matches currentType; types other than 2, 3 and 4 fall
     * back to the normal panel. The result may be null.
     */
    public GiftInfoModel getGiftSelected() {
        if (currentType == 3) {
            return backpackPanel.selectedGift;
        }
        if (currentType == 2) {
            return boxPanel.selectedGift;
        }
        if (currentType == 4) {
            return extraPanel.selectedGift;
        }
        return normalPanel.selectedGift;
    }

    public int getPage() {
        return page;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Subscribes again on every attach; onDetachedFromWindow disposes the subscriptions, so attach
     * and detach stay paired.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        subscribeEvents();
    }

    @Override
    public void onClick(View view) {
        // The tag is set by setShoppingState; the shop URL opens through onSearch only when it is
        // non-empty.
        if (view == shopIcon) {
            if (shopIcon.getTag() instanceof GiftShopInfo) {
                GiftShopInfo tag = (GiftShopInfo) shopIcon.getTag();
                if (tag != null && !TextUtils.isEmpty(tag.shop_url)) {
                    GiftSelectorListener selectorListener = listener;
                    if (selectorListener != null) {
                        selectorListener.onSearch(tag.shop_url);
                    }
                }
            }
        } else if (expandView == view) {
            onExpand();
        } else if (helpIcon == view) {
            GiftSelectorListener selectorListener = listener;
            if (selectorListener != null) {
                selectorListener.onReset();
            }
        } else if (view.getId() == GiftIds.banner_view) {
            GiftBannerResponse.PanelBanner panelBanner = banner;
            if (panelBanner == null) {
                return;
            }
            if (TextUtils.isEmpty(panelBanner.getTargetUrl())) {
                return;
            }
        } else if (view.getId() != GiftIds.single_icon) {
            if (view.getId() != GiftIds.extra_view) {
                listener.onRefresh();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        disposeSubscriptions();
        super.onDetachedFromWindow();
    }

    public void setActivityId(String activityId) {
        if (normalPanel != null) {
            normalPanel.setActivityId(activityId);
        }
        if (extraPanel != null) {
            extraPanel.setActivityId(activityId);
        }
    }

    /**
     * While not shown, the banner is only stored, and onShow loads it later.
     */
    public void setBannerData(GiftBannerResponse.PanelBanner banner) {
        this.banner = banner;
        if (isLoaded()) {
            loadBanner();
        }
    }

    public void setDiamondCount(long count) {
        if (diamondText != null) {
            diamondText.setText(formatCount(Long.valueOf(count)));
        }
    }

    /**
     * Applies to every panel; panels is still null before initWithPage.
     */
    public void setGiftFilter(GiftInfoFilter filter) {
        if (panels != null && !panels.isEmpty()) {
            for (GiftSelectLayout panel : panels) {
                panel.setGiftFilter(filter);
            }
        }
    }

    public void setGoldCount(long count) {
        if (goldText != null) {
            goldText.setText(formatCount(Long.valueOf(count)));
        }
    }

    /**
     * Most send, dismiss and click paths call this listener, so set it before the panel is used.
     */
    public void setIGiftViewListener(GiftSelectorListener listener) {
        this.listener = listener;
    }

    /**
     * userInfoView is not null-checked, so this requires initWithPage first.
     */
    public void setIGiftViewSendToUser(GiftUserListener userListener) {
        userInfoView.setIGiftViewSendToUser(userListener);
    }

    /**
     * Changes page without rebuilding tabs. Later checks such as the KTV card rule read the new
     * value.
     */
    public void setPageFrom(int page) {
        this.page = page;
    }

    /**
     * The tag is set even when info is null, which stops shop clicks. The icon is visible only
     * when shop_url is non-empty, and a null info leaves the current visibility as it is.
     */
    public void setShoppingState(GiftShopInfo info) {
        if (shopIcon != null) {
            shopIcon.setTag(info);
            if (info != null) {
                GiftImageLoader.load(shopIcon, info.icon_url, DrawableRes2.shop_icon_placeholder);
                shopIcon.setVisibility(!TextUtils.isEmpty(info.shop_url) ? 0 : 8);
            }
        }
    }

    public void setSource(String source) {
        if (normalPanel != null) {
            normalPanel.setSource(source);
        }
        if (extraPanel != null) {
            extraPanel.setSource(source);
        }
    }

    /**
     * Only a real change marks the normal and extra panels for reload. For example, going from 0
     * to 1 sets both to reload, while setting 1 again does nothing.
     */
    public void setStatus(int status) {
        if (this.status != status) {
            GiftSelectLayout normal = normalPanel;
            if (normal != null) {
                normal.setNeedReload(true);
            }
            GiftSelectLayout extra = extraPanel;
            if (extra != null) {
                extra.setNeedReload(true);
            }
        }
        this.status = status;
    }

    /**
     * Calls the RelativeLayout constructor only; initWithPage does the inflation and wiring.
     */
    public GiftSelectorView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }

    private void onModelSelected(GiftInfoModel model) {}

    private void onHidden() {}

    private void onSelectionUpdated(GiftInfoModel model) {}

    public void setSilverCount(long count) {}
}
