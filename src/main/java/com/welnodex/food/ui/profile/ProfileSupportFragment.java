/*
 * Builds a support screen that lists fixed question-and-answer entries and offers call and chat
 * buttons. onCreateView inflates the layout and refills the shared entry list. It then puts that
 * list into a vertical RecyclerView and registers the fragment as the click listener for both
 * buttons. onClick turns each button tap into an action string sent to the hosting activity
 * through FragmentUtils, using the currentTab and fragmentInteractionCallback inherited from
 * BaseFragment. Instances are expected to come from newInstance, which stores the root flag in the
 * arguments.
 */
package com.welnodex.food.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnodex.food.Navigation.BaseFragment;
import com.welnodex.food.Navigation.FragmentUtils;
import com.welnodex.food.R;

import java.util.ArrayList;

public class ProfileSupportFragment extends BaseFragment implements View.OnClickListener {
    RecyclerView exp_recycler;
    private Exp_Adapter exp_adpter;
    /**
     * Held as a field, so the list outlives a destroyed view and must be cleared before each
     * refill, or the entries would appear twice.
     */
    ArrayList<Exp_Model> exp_array=new ArrayList<>();
    LinearLayout call_btn,chat_btn;
    /**
     * These two strings are what the activity receives from onClick, so any handler there must
     * match these exact values.
     */
    public static final String ACTION_CALL = "profileSupportfragment.action.call";
    public static final String ACTION_CHAT = "profileSupportfragment.action.chat";

    /**
     * The root flag is written first and the caller's bundle is merged after it, so a caller key
     * named ".extra_is_root_fragment" would replace the flag passed here.
     */
    public static ProfileSupportFragment newInstance(boolean isRootFragment, Bundle fragmentArgs) {
        Bundle b = new Bundle();
        b.putBoolean(".extra_is_root_fragment", isRootFragment);

        ProfileSupportFragment fragment = new ProfileSupportFragment();
        // The caller's bundle is copied in beside the root flag.
        b.putAll(fragmentArgs);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_support, container, false);
        exp_recycler=view.findViewById(R.id.ProfileSupportFragment_recyclerview);
        call_btn=view.findViewById(R.id.ProfileSupportFragment_callbutton);
        chat_btn=view.findViewById(R.id.ProfileSupportFragment_chatbutton);


        // Entries are set afresh on each view creation and shown in the order added; each is a
        // question title with its answer text.
        exp_array.clear();
        exp_array.add(new Exp_Model("چگونه سفارش ثبت کنم؟","جهت ثبت سفارش در سامانه اسنپ\u200cفود با انتخاب آدرس یا جست\u200cوجوی محله خود، لیست رستوران\u200cهایی که به شما سرویس می\u200cدهند را مشاهده می\u200cکنید. با توجه به اطلاعات ثبت شده در پروفایل هر رستوران، مشاهده منو و نظرات سایر کاربران می\u200cتوانید انتخاب مناسبی داشته باشید. بعد از تکمیل سبد خرید، از شما خواسته می شود تا وارد حساب کاربری خود شوید یا حساب کاربری جدید بسازید. با انتخاب آدرس مورد نظر و انتخاب نحوه پرداخت (اگر کد تخفیف دارید در همین مرحله در قسمت کد تخفیف وارد و اعمال کنید) وارد درگاه بانکی مورد نظر شوید و مبلغ سفارش خود را پرداخت نمایید. با ثبت موفق سفارش، زمان انتظار برای تهیه و ارسال سفارش به شما نمایش داده می\u200cشود"));
        exp_array.add(new Exp_Model("چرا امکان ثبت سفارش نقدی برای من وجود ندارد؟","ممکن است که برخی از رستوران\u200cها امکان پرداخت نقدی را در اسنپ\u200cفود نداشته باشند."));
        exp_array.add(new Exp_Model("از کجا کد تخفیف دریافت کنم؟","تخفیفات با توجه به کمپین\u200cهای مختلف در اختیار مشتریان قرار می\u200cگیرد. هم\u200cچنین بسته\u200cهای خدماتی جهت کاهش هزینه\u200cهای سفارش\u200cهای شما در سایت وجود دارد."));
        exp_array.add(new Exp_Model("چرا کد تخفیف اعمال نمی\u200cشود؟","در صورت اعمال کد تخفیف با توجه به پیغام نمایش داده شده توسط سیستم مشکل احتمالی از قبیل انقضای کد، اشتباه بودن کد، غیرقابل استفاده بودن کد برای این رستوران یا سفارش به شما گزارش می\u200cشود."));
        exp_array.add(new Exp_Model("کد تخفیف را کجا وارد کنم؟","بعد از تکمیل سبد خرید، انتخاب آدرس و انتخاب نحوه پرداخت آنلاین، کد تخفیف خود را داخل باکس کد تخفیف وارد کرده و از گزینه اعمال کد استفاده کنید و با استفاده از روش پرداخت آنلاین سفارش خود را تکمیل کنید. حتما به توضیحات کد تخفیف دریافت شده و شرایط استفاده از آن توجه کنید."));
        exp_array.add(new Exp_Model("پرداخت آنلاین؟","برای پرداخت آنلاین در خریدهای اینترنتی احتیاج به کارت بانکی عضو سیستم شتاب و فعال بودن رمز اینترنتی (رمز دوم) این کارت دارید. بعد از ورود به حساب کاربری خود در اسنپ\u200cفود و تکمیل سبد خرید خود، با انتخاب نحوه پرداخت آنلاین و درگاه بانکی مورد نظر خود می\u200cتوانید پرداخت را با وارد کردن اطلاعات مورد نیاز درگاه بانکی انجام دهید."));
        exp_array.add(new Exp_Model("تراکنش ناموفق چیست؟ و از چه طریق قابل پیگیری است؟","درصورتی که فرایند پرداخت آنلاین شما دچار مشکل شود و وجه کسر شده از حساب بانکی شما به سایت پذیرنده (اسنپ فود) منتقل نشود، یک تراکنش یا پرداخت ناموفق صورت گرفته است که این مبلغ کسر شده با بررسی توسط درگاه انتخاب شده به حساب شما برگشت می\u200cخورد. (این فرایند نهایتا ۷۲ ساعت کاری زمان می\u200cبرد و درصورتی که بعد از گذشت این زمان، وجه به حساب شما برگشت داده نشد، می\u200cتوانید با شماره تماسی که پشت کارت بانکی شما درج شده تماس بگیرید و این موضوع را بررسی کنید)"));
        exp_array.add(new Exp_Model("چرا بعد از ورود به درگاه مبلغ تخفیف درنظر گرفته نشد؟","درصورتی که بعد از اعمال و کسر شدن مبلغ تخفیف اقدام به تغییر سبد خرید نمایید و یا اینکه صفحه وب را بازیابی (refresh) نمایید، تخفیف اعمال شده هنگام ورود به درگاه بانکی برای شما لحاظ نمی\u200cشود."));



        // A new adapter is built over the same list on every view creation, so it always reflects
        // the entries just added above.
        if(exp_array != null && exp_array.size() > 0) {
            exp_adpter = new Exp_Adapter(exp_array);
            // The constructor's third argument asks for reverse layout, but the next line turns it
            // off. The result is that the first entry added appears at the top.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, true);
            layoutManager.setReverseLayout(false);
            // This tells the RecyclerView that adapter changes won't alter its own size, which
            // lets it skip a full re-layout when items change.
            exp_recycler.setHasFixedSize(true);
            exp_recycler.setAdapter(exp_adpter);
            exp_recycler.setLayoutManager(layoutManager);
        }
        // Both buttons share this fragment as their listener, and onClick tells them apart by view
        // id.
        call_btn.setOnClickListener(this);
        chat_btn.setOnClickListener(this);

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onClick(View v) {
        // A tap on the call button forwards ACTION_CALL with an empty bundle. Handling the call is
        // left to the activity behind fragmentInteractionCallback.
        if (v.getId() == R.id.ProfileSupportFragment_callbutton) {
            Bundle bundle = new Bundle();
            FragmentUtils.sendActionToActivity(ACTION_CALL, currentTab, true, fragmentInteractionCallback, bundle);
        }
        // The id checks are separate ifs rather than else-if, but a view has only one id, so at
        // most one action is sent per tap.
        if (v.getId() == R.id.ProfileSupportFragment_chatbutton) {
            Bundle bundle = new Bundle();
            FragmentUtils.sendActionToActivity(ACTION_CHAT, currentTab, true, fragmentInteractionCallback, bundle);
        }
    }
}
