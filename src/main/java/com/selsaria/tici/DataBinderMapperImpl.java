/*
 * Maps this app's layout resource ids and view tags to their data-binding classes, so that an
 * inflated root view can be given a new ViewDataBinding. A call to getDataBinder turns the
 * resource id into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP. It picks one of two
 * switch methods by dividing that id into buckets of 50, and that method checks the root view's
 * tag string before it builds the matching binding class. getLayoutId goes the other way, from a
 * tag string to a resource id, and convertBrIdToString turns binding variable ids into names.
 * Every table is static and filled once in a static initialiser, and collectDependencies returns
 * three further mappers.
 */
package com.selsaria.tici;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsaria.tici.databinding.ActivityAboutUsBindingImpl;
import com.selsaria.tici.databinding.ActivityAddScriptBindingImpl;
import com.selsaria.tici.databinding.ActivityAdviseBindingImpl;
import com.selsaria.tici.databinding.ActivityAudioTransBindingImpl;
import com.selsaria.tici.databinding.ActivityAudioTypeTrans2BindingImpl;
import com.selsaria.tici.databinding.ActivityAudioTypeTransBindingImpl;
import com.selsaria.tici.databinding.ActivityBookVideoBindingImpl;
import com.selsaria.tici.databinding.ActivityBookVideoDetailBindingImpl;
import com.selsaria.tici.databinding.ActivityCopywritingBindingImpl;
import com.selsaria.tici.databinding.ActivityCopywritingSearchBindingImpl;
import com.selsaria.tici.databinding.ActivityCustomerServiceBindingImpl;
import com.selsaria.tici.databinding.ActivityFolderItemBindingImpl;
import com.selsaria.tici.databinding.ActivityGetAudioBindingImpl;
import com.selsaria.tici.databinding.ActivityGetVideoBindingImpl;
import com.selsaria.tici.databinding.ActivityImportFileBindingImpl;
import com.selsaria.tici.databinding.ActivityLoginBindingImpl;
import com.selsaria.tici.databinding.ActivityMainBindingImpl;
import com.selsaria.tici.databinding.ActivityMaterialBindingImpl;
import com.selsaria.tici.databinding.ActivityMd5BindingImpl;
import com.selsaria.tici.databinding.ActivityPhotoToWordBindingImpl;
import com.selsaria.tici.databinding.ActivityRecordToWordBindingImpl;
import com.selsaria.tici.databinding.ActivityRemoveWatermarkBindingImpl;
import com.selsaria.tici.databinding.ActivitySettingBindingImpl;
import com.selsaria.tici.databinding.ActivitySmartTitleBindingImpl;
import com.selsaria.tici.databinding.ActivitySplashBindingImpl;
import com.selsaria.tici.databinding.ActivityTcBindingImpl;
import com.selsaria.tici.databinding.ActivityTiciPlateBindingImpl;
import com.selsaria.tici.databinding.ActivityTqypBindingImpl;
import com.selsaria.tici.databinding.ActivityUriToWordBindingImpl;
import com.selsaria.tici.databinding.ActivityVideoToAudioBindingImpl;
import com.selsaria.tici.databinding.ActivityVideoToWordBindingImpl;
import com.selsaria.tici.databinding.ActivityVipBindingImpl;
import com.selsaria.tici.databinding.ActivityWebviewBindingImpl;
import com.selsaria.tici.databinding.ActivityWjcBindingImpl;
import com.selsaria.tici.databinding.ActivityWordToAudioBindingImpl;
import com.selsaria.tici.databinding.ActivityWordTransBindingImpl;
import com.selsaria.tici.databinding.ActivityZnbtBindingImpl;
import com.selsaria.tici.databinding.FragmentChooseHostItemBindingImpl;
import com.selsaria.tici.databinding.FragmentCopywritingItemBindingImpl;
import com.selsaria.tici.databinding.FragmentCreateBindingImpl;
import com.selsaria.tici.databinding.FragmentDraftBindingImpl;
import com.selsaria.tici.databinding.FragmentFindBindingImpl;
import com.selsaria.tici.databinding.FragmentFolderBindingImpl;
import com.selsaria.tici.databinding.FragmentHome0BindingImpl;
import com.selsaria.tici.databinding.FragmentHomeBindingImpl;
import com.selsaria.tici.databinding.FragmentMaterialBindingImpl;
import com.selsaria.tici.databinding.FragmentMouldBindingImpl;
import com.selsaria.tici.databinding.FragmentMyBindingImpl;
import com.selsaria.tici.databinding.FragmentRecordToWordBindingImpl;
import com.selsaria.tici.databinding.FragmentScriptBindingImpl;
import com.selsaria.tici.databinding.FragmentUriToWordBindingImpl;
import com.selsaria.tici.databinding.FragmentVideoToWordBindingImpl;
import com.selsaria.tici.databinding.ItemAboutUsBindingImpl;
import com.selsaria.tici.databinding.ItemAudioSortBindingImpl;
import com.selsaria.tici.databinding.ItemAudioTransBindingImpl;
import com.selsaria.tici.databinding.ItemAudioTypeTransBindingImpl;
import com.selsaria.tici.databinding.ItemBgColorBindingImpl;
import com.selsaria.tici.databinding.ItemBookCopyWritingBindingImpl;
import com.selsaria.tici.databinding.ItemBookVideoDetailBindingImpl;
import com.selsaria.tici.databinding.ItemCopyWritingContentBindingImpl;
import com.selsaria.tici.databinding.ItemCopywritingBindingImpl;
import com.selsaria.tici.databinding.ItemCreateBindingImpl;
import com.selsaria.tici.databinding.ItemCustomerServiceBindingImpl;
import com.selsaria.tici.databinding.ItemDraftBindingImpl;
import com.selsaria.tici.databinding.ItemFolderBindingImpl;
import com.selsaria.tici.databinding.ItemHome0BindingImpl;
import com.selsaria.tici.databinding.ItemHome2BindingImpl;
import com.selsaria.tici.databinding.ItemHomeBindingImpl;
import com.selsaria.tici.databinding.ItemHostItemBindingImpl;
import com.selsaria.tici.databinding.ItemMaterialBindingImpl;
import com.selsaria.tici.databinding.ItemMouldBindingImpl;
import com.selsaria.tici.databinding.ItemMyBindingImpl;
import com.selsaria.tici.databinding.ItemMyVipBindingImpl;
import com.selsaria.tici.databinding.ItemScriptBindingImpl;
import com.selsaria.tici.databinding.ItemScriptSettingBindingImpl;
import com.selsaria.tici.databinding.ItemScriptSettingItemBindingImpl;
import com.selsaria.tici.databinding.ItemSmartTitleBindingImpl;
import com.selsaria.tici.databinding.ItemTextSettingBindingImpl;
import com.selsaria.tici.databinding.ItemVipBindingImpl;
import com.selsaria.tici.databinding.ItemVipItemBindingImpl;
import com.selsaria.tici.databinding.ItemZnbtResultBindingImpl;
import com.selsaria.tici.databinding.LayoutBookVideoColorBindingImpl;
import com.selsaria.tici.databinding.LayoutBookVideoDurationBindingImpl;
import com.selsaria.tici.databinding.LayoutFileShareDialogBindingImpl;
import com.selsaria.tici.databinding.LayoutFindHotToolBindingImpl;
import com.selsaria.tici.databinding.LayoutFindItemBindingImpl;
import com.selsaria.tici.databinding.LayoutRemindVipBindingImpl;
import com.selsaria.tici.databinding.LayoutTiciFloatingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every instance reads the same static tables and behaves the same.
 * Three places describe each layout and must agree: its internal id in INTERNAL_LAYOUT_ID_LOOKUP,
 * its case in one of the two switch methods, and its tag string in InnerLayoutIdLookup. A layout
 * listed in the lookup but given no case makes getDataBinder return null. A tag literal that
 * differs between a case and InnerLayoutIdLookup makes getLayoutId and getDataBinder disagree
 * about the same view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 through its > 0 test as a layout this mapper does not serve.
   * The numbers run from 1 to 88 with no gaps or repeats, so (id - 1) / 50 places every id in
   * bucket 0 or bucket 1.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDSCRIPT = 2;

  private static final int LAYOUT_ACTIVITYADVISE = 3;

  private static final int LAYOUT_ACTIVITYAUDIOTRANS = 4;

  /**
   * The two audio-type-trans layouts take neighbouring ids 5 and 6. They have separate tags and
   * separate binding classes, and only the id decides which case runs.
   */
  private static final int LAYOUT_ACTIVITYAUDIOTYPETRANS = 5;

  private static final int LAYOUT_ACTIVITYAUDIOTYPETRANS2 = 6;

  private static final int LAYOUT_ACTIVITYBOOKVIDEO = 7;

  private static final int LAYOUT_ACTIVITYBOOKVIDEODETAIL = 8;

  private static final int LAYOUT_ACTIVITYCOPYWRITING = 9;

  private static final int LAYOUT_ACTIVITYCOPYWRITINGSEARCH = 10;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICE = 11;

  private static final int LAYOUT_ACTIVITYFOLDERITEM = 12;

  private static final int LAYOUT_ACTIVITYGETAUDIO = 13;

  private static final int LAYOUT_ACTIVITYGETVIDEO = 14;

  private static final int LAYOUT_ACTIVITYIMPORTFILE = 15;

  /**
   * Worked path for this id: getDataBinder computes (16 - 1) / 50 = 0 and sends 16 to
   * internalGetViewDataBinding0, whose LAYOUT_ACTIVITYLOGIN case needs the tag
   * "layout/activity_login_0".
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 16;

  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYMATERIAL = 18;

  private static final int LAYOUT_ACTIVITYMD5 = 19;

  private static final int LAYOUT_ACTIVITYPHOTOTOWORD = 20;

  private static final int LAYOUT_ACTIVITYRECORDTOWORD = 21;

  private static final int LAYOUT_ACTIVITYREMOVEWATERMARK = 22;

  private static final int LAYOUT_ACTIVITYSETTING = 23;

  private static final int LAYOUT_ACTIVITYSMARTTITLE = 24;

  private static final int LAYOUT_ACTIVITYSPLASH = 25;

  private static final int LAYOUT_ACTIVITYTC = 26;

  private static final int LAYOUT_ACTIVITYTICIPLATE = 27;

  private static final int LAYOUT_ACTIVITYTQYP = 28;

  private static final int LAYOUT_ACTIVITYURITOWORD = 29;

  private static final int LAYOUT_ACTIVITYVIDEOTOAUDIO = 30;

  private static final int LAYOUT_ACTIVITYVIDEOTOWORD = 31;

  private static final int LAYOUT_ACTIVITYVIP = 32;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 33;

  private static final int LAYOUT_ACTIVITYWJC = 34;

  private static final int LAYOUT_ACTIVITYWORDTOAUDIO = 35;

  private static final int LAYOUT_ACTIVITYWORDTRANS = 36;

  /**
   * Last of the 37 activity ids; the fragment ids follow directly from 38, so the numbering has no
   * gap between groups.
   */
  private static final int LAYOUT_ACTIVITYZNBT = 37;

  /**
   * The fragment group runs from 38 to 52 and is split across both switch methods: ids 38 to 50
   * are cased in internalGetViewDataBinding0, and 51 and 52 in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTCHOOSEHOSTITEM = 38;

  private static final int LAYOUT_FRAGMENTCOPYWRITINGITEM = 39;

  private static final int LAYOUT_FRAGMENTCREATE = 40;

  private static final int LAYOUT_FRAGMENTDRAFT = 41;

  private static final int LAYOUT_FRAGMENTFIND = 42;

  private static final int LAYOUT_FRAGMENTFOLDER = 43;

  /**
   * fragment_home takes 44 and fragment_home0 takes 45. They are separate layouts with separate
   * tags, so an id change on one must not be copied onto the other.
   */
  private static final int LAYOUT_FRAGMENTHOME = 44;

  private static final int LAYOUT_FRAGMENTHOME0 = 45;

  private static final int LAYOUT_FRAGMENTMATERIAL = 46;

  private static final int LAYOUT_FRAGMENTMOULD = 47;

  private static final int LAYOUT_FRAGMENTMY = 48;

  private static final int LAYOUT_FRAGMENTRECORDTOWORD = 49;

  /**
   * Last id served by internalGetViewDataBinding0. If a new constant were inserted earlier and the
   * later ones shifted up by one, this layout would become 51. Its case would then have to move
   * into internalGetViewDataBinding1, or getDataBinder would call a switch without that case and
   * return null.
   */
  private static final int LAYOUT_FRAGMENTSCRIPT = 50;

  /**
   * First id served by internalGetViewDataBinding1. Every constant from here up to 88 needs its
   * case in that method and not in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTURITOWORD = 51;

  private static final int LAYOUT_FRAGMENTVIDEOTOWORD = 52;

  /**
   * The item group runs from 53 to 81 and lies wholly in bucket 1, since (53 - 1) / 50 = 1 and (81
   * - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMABOUTUS = 53;

  private static final int LAYOUT_ITEMAUDIOSORT = 54;

  private static final int LAYOUT_ITEMAUDIOTRANS = 55;

  private static final int LAYOUT_ITEMAUDIOTYPETRANS = 56;

  private static final int LAYOUT_ITEMBGCOLOR = 57;

  private static final int LAYOUT_ITEMBOOKCOPYWRITING = 58;

  private static final int LAYOUT_ITEMBOOKVIDEODETAIL = 59;

  private static final int LAYOUT_ITEMCOPYWRITINGCONTENT = 60;

  private static final int LAYOUT_ITEMCOPYWRITING = 61;

  private static final int LAYOUT_ITEMCREATE = 62;

  private static final int LAYOUT_ITEMCUSTOMERSERVICE = 63;

  private static final int LAYOUT_ITEMDRAFT = 64;

  private static final int LAYOUT_ITEMFOLDER = 65;

  private static final int LAYOUT_ITEMHOME = 66;

  private static final int LAYOUT_ITEMHOME0 = 67;

  private static final int LAYOUT_ITEMHOME2 = 68;

  private static final int LAYOUT_ITEMHOSTITEM = 69;

  private static final int LAYOUT_ITEMMATERIAL = 70;

  private static final int LAYOUT_ITEMMOULD = 71;

  private static final int LAYOUT_ITEMMY = 72;

  private static final int LAYOUT_ITEMMYVIP = 73;

  private static final int LAYOUT_ITEMSCRIPT = 74;

  private static final int LAYOUT_ITEMSCRIPTSETTING = 75;

  private static final int LAYOUT_ITEMSCRIPTSETTINGITEM = 76;

  private static final int LAYOUT_ITEMSMARTTITLE = 77;

  private static final int LAYOUT_ITEMTEXTSETTING = 78;

  private static final int LAYOUT_ITEMVIP = 79;

  private static final int LAYOUT_ITEMVIPITEM = 80;

  private static final int LAYOUT_ITEMZNBTRESULT = 81;

  /**
   * The layout_* group takes the last seven ids, 82 to 88; for example (82 - 1) / 50 = 1, so these
   * too are cased in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTBOOKVIDEOCOLOR = 82;

  private static final int LAYOUT_LAYOUTBOOKVIDEODURATION = 83;

  private static final int LAYOUT_LAYOUTFILESHAREDIALOG = 84;

  private static final int LAYOUT_LAYOUTFINDHOTTOOL = 85;

  private static final int LAYOUT_LAYOUTFINDITEM = 86;

  private static final int LAYOUT_LAYOUTREMINDVIP = 87;

  /**
   * The highest id, 88, equals the count of puts in both static tables and their initial
   * capacities. An id of 101 or more would give a bucket index of 2 or more. getDataBinder has no
   * case for that index, so such a layout would get null until a third switch method and case were
   * added.
   */
  private static final int LAYOUT_LAYOUTTICIFLOATING = 88;

  /**
   * Maps an R.layout resource id to the internal id declared above. Resource ids are large and
   * scattered, and this table brings them into the dense range 1 to 88 that the bucket arithmetic
   * in getDataBinder needs. The capacity of 88 only sizes the backing arrays; SparseIntArray still
   * grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(88);

  static {
    // Filled once while the class initialises, before any instance method can read the table. Each
    // put pairs a layout with its own constant. If two layouts were put on the same constant, both
    // would reach the same case, and its tag check would then reject one of them with
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_script, LAYOUT_ACTIVITYADDSCRIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advise, LAYOUT_ACTIVITYADVISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_trans, LAYOUT_ACTIVITYAUDIOTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_type_trans, LAYOUT_ACTIVITYAUDIOTYPETRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_type_trans2, LAYOUT_ACTIVITYAUDIOTYPETRANS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_video, LAYOUT_ACTIVITYBOOKVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_video_detail, LAYOUT_ACTIVITYBOOKVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_copywriting, LAYOUT_ACTIVITYCOPYWRITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_copywriting_search, LAYOUT_ACTIVITYCOPYWRITINGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_service, LAYOUT_ACTIVITYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_folder_item, LAYOUT_ACTIVITYFOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_audio, LAYOUT_ACTIVITYGETAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_video, LAYOUT_ACTIVITYGETVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_import_file, LAYOUT_ACTIVITYIMPORTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material, LAYOUT_ACTIVITYMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_md5, LAYOUT_ACTIVITYMD5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_to_word, LAYOUT_ACTIVITYPHOTOTOWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_to_word, LAYOUT_ACTIVITYRECORDTOWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remove_watermark, LAYOUT_ACTIVITYREMOVEWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_title, LAYOUT_ACTIVITYSMARTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tc, LAYOUT_ACTIVITYTC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tici_plate, LAYOUT_ACTIVITYTICIPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tqyp, LAYOUT_ACTIVITYTQYP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uri_to_word, LAYOUT_ACTIVITYURITOWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_to_audio, LAYOUT_ACTIVITYVIDEOTOAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_to_word, LAYOUT_ACTIVITYVIDEOTOWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wjc, LAYOUT_ACTIVITYWJC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_to_audio, LAYOUT_ACTIVITYWORDTOAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_trans, LAYOUT_ACTIVITYWORDTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_znbt, LAYOUT_ACTIVITYZNBT);
    // The first fragment entry; from here on each fragment layout keeps the internal id that its
    // case in the switch methods expects.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_host_item, LAYOUT_FRAGMENTCHOOSEHOSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_copywriting_item, LAYOUT_FRAGMENTCOPYWRITINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create, LAYOUT_FRAGMENTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draft, LAYOUT_FRAGMENTDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_folder, LAYOUT_FRAGMENTFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home0, LAYOUT_FRAGMENTHOME0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material, LAYOUT_FRAGMENTMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mould, LAYOUT_FRAGMENTMOULD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_to_word, LAYOUT_FRAGMENTRECORDTOWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_script, LAYOUT_FRAGMENTSCRIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uri_to_word, LAYOUT_FRAGMENTURITOWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_to_word, LAYOUT_FRAGMENTVIDEOTOWORD);
    // The first item entry. This layout and every later one in this block resolve to an internal
    // id above 50 and so reach internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_about_us, LAYOUT_ITEMABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_sort, LAYOUT_ITEMAUDIOSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_trans, LAYOUT_ITEMAUDIOTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_type_trans, LAYOUT_ITEMAUDIOTYPETRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bg_color, LAYOUT_ITEMBGCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_copy_writing, LAYOUT_ITEMBOOKCOPYWRITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_video_detail, LAYOUT_ITEMBOOKVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_copy_writing_content, LAYOUT_ITEMCOPYWRITINGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_copywriting, LAYOUT_ITEMCOPYWRITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create, LAYOUT_ITEMCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_service, LAYOUT_ITEMCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draft, LAYOUT_ITEMDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folder, LAYOUT_ITEMFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home0, LAYOUT_ITEMHOME0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home2, LAYOUT_ITEMHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_host_item, LAYOUT_ITEMHOSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material, LAYOUT_ITEMMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mould, LAYOUT_ITEMMOULD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my, LAYOUT_ITEMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_vip, LAYOUT_ITEMMYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_script, LAYOUT_ITEMSCRIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_script_setting, LAYOUT_ITEMSCRIPTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_script_setting_item, LAYOUT_ITEMSCRIPTSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smart_title, LAYOUT_ITEMSMARTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_setting, LAYOUT_ITEMTEXTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_item, LAYOUT_ITEMVIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_znbt_result, LAYOUT_ITEMZNBTRESULT);
    // The layout_* entries close the table; layout_tici_floating, the last put, holds the highest
    // id, 88.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_video_color, LAYOUT_LAYOUTBOOKVIDEOCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_video_duration, LAYOUT_LAYOUTBOOKVIDEODURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_file_share_dialog, LAYOUT_LAYOUTFILESHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_find_hot_tool, LAYOUT_LAYOUTFINDHOTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_find_item, LAYOUT_LAYOUTFINDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_remind_vip, LAYOUT_LAYOUTREMINDVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tici_floating, LAYOUT_LAYOUTTICIFLOATING);
  }

  /**
   * Returns a new binding for a single root view, or null when layoutId is not one of the layouts
   * in INTERNAL_LAYOUT_ID_LOOKUP. For example, R.layout.item_vip looks up to 79 and (79 - 1) / 50
   * = 1, so internalGetViewDataBinding1 checks for the tag "layout/item_vip_0" and returns a new
   * ItemVipBindingImpl. A null view is not checked, so calling getTag on it throws
   * NullPointerException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id reads as 0 here, skips the whole block, and leads to the final return
    // null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this mapper, so views of other
      // layouts are not required to carry a tag to pass through this method.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException. A tag that is present but wrong
      // is reported later, in the switch methods, with IllegalArgumentException naming the tag
      // that was received.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Picks a bucket of 50 internal ids. Examples: id 1 gives (1-1)/50 = 0, id 50 gives 49/50 =
      // 0, id 51 gives 50/50 = 1, and id 88 gives 87/50 = 1.
      int methodIndex = (localizedLayoutId-1) / 50;
      // Only buckets 0 and 1 have a case. With internal ids from 1 to 88 the index is never above
      // 1, and any other index would fall through to return null.
      switch(methodIndex) {
        case 0:  {
          // Passes the internal id rather than layoutId, because the callees switch on the
          // constants from 1 to 88. The tag is passed on already known to be non-null.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1:  {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a resource id absent from INTERNAL_LAYOUT_ID_LOOKUP, and for a bucket index that
    // has no case.
    return null;
  }

  /**
   * Serves internal ids 1 to 50: all 37 activity layouts and the fragment layouts up to
   * fragment_script. Each case accepts one exact tag string and otherwise throws, so no case falls
   * through into the next. The string literal calls equals with the tag as its argument, so a tag
   * of another type, such as an Integer, fails the match and leads to IllegalArgumentException
   * rather than to a ClassCastException.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      android.view.View view, int internalId, Object tag) {
    // An id from bucket 1 passed here would match no case and return null; getDataBinder never
    // passes one, because it chooses this method only for ids from 1 to 50.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTUS:
        // The expected tag is "layout/", then the layout name, then "_0". The same string is the
        // key for this layout in InnerLayoutIdLookup, so getLayoutId applied to this tag returns
        // R.layout.activity_about_us.
        if("layout/activity_about_us_0".equals(tag)) {
          // Builds a new binding object on every call; this method keeps no cache of bindings made
          // earlier for the same view.
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The message names the layout that was expected and appends the tag actually found. For
        // example, a view tagged "layout/activity_advise_0" that reaches this case gives "The tag
        // for activity_about_us is invalid. Received: layout/activity_advise_0".
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYADDSCRIPT:
        if("layout/activity_add_script_0".equals(tag)) {
          return new ActivityAddScriptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_script is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYADVISE:
        if("layout/activity_advise_0".equals(tag)) {
          return new ActivityAdviseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advise is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYAUDIOTRANS:
        if("layout/activity_audio_trans_0".equals(tag)) {
          return new ActivityAudioTransBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_trans is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYAUDIOTYPETRANS:
        if("layout/activity_audio_type_trans_0".equals(tag)) {
          return new ActivityAudioTypeTransBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_type_trans is invalid. Received: " + tag);
      // The layout name ends in the digit 2, so its tag is "layout/activity_audio_type_trans2_0",
      // with "_0" added after the full name. The tag "layout/activity_audio_type_trans_0" belongs
      // to the case above and is rejected here.
      case  LAYOUT_ACTIVITYAUDIOTYPETRANS2:
        if("layout/activity_audio_type_trans2_0".equals(tag)) {
          return new ActivityAudioTypeTrans2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_type_trans2 is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYBOOKVIDEO:
        if("layout/activity_book_video_0".equals(tag)) {
          return new ActivityBookVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_video is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYBOOKVIDEODETAIL:
        if("layout/activity_book_video_detail_0".equals(tag)) {
          return new ActivityBookVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_video_detail is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYCOPYWRITING:
        if("layout/activity_copywriting_0".equals(tag)) {
          return new ActivityCopywritingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_copywriting is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYCOPYWRITINGSEARCH:
        if("layout/activity_copywriting_search_0".equals(tag)) {
          return new ActivityCopywritingSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_copywriting_search is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYCUSTOMERSERVICE:
        if("layout/activity_customer_service_0".equals(tag)) {
          return new ActivityCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYFOLDERITEM:
        if("layout/activity_folder_item_0".equals(tag)) {
          return new ActivityFolderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_folder_item is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYGETAUDIO:
        if("layout/activity_get_audio_0".equals(tag)) {
          return new ActivityGetAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_audio is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYGETVIDEO:
        if("layout/activity_get_video_0".equals(tag)) {
          return new ActivityGetVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_video is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYIMPORTFILE:
        if("layout/activity_import_file_0".equals(tag)) {
          return new ActivityImportFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_import_file is invalid. Received: " + tag);
      // Internal id 16, the login layout worked through at its constant; a view inflated from
      // another layout but looked up with this id fails here.
      case  LAYOUT_ACTIVITYLOGIN:
        if("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMAIN:
        if("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMATERIAL:
        if("layout/activity_material_0".equals(tag)) {
          return new ActivityMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_material is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMD5:
        if("layout/activity_md5_0".equals(tag)) {
          return new ActivityMd5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_md5 is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYPHOTOTOWORD:
        if("layout/activity_photo_to_word_0".equals(tag)) {
          return new ActivityPhotoToWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_to_word is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYRECORDTOWORD:
        if("layout/activity_record_to_word_0".equals(tag)) {
          return new ActivityRecordToWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_to_word is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYREMOVEWATERMARK:
        if("layout/activity_remove_watermark_0".equals(tag)) {
          return new ActivityRemoveWatermarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remove_watermark is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSETTING:
        if("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSMARTTITLE:
        if("layout/activity_smart_title_0".equals(tag)) {
          return new ActivitySmartTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_title is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSPLASH:
        if("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYTC:
        if("layout/activity_tc_0".equals(tag)) {
          return new ActivityTcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tc is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYTICIPLATE:
        if("layout/activity_tici_plate_0".equals(tag)) {
          return new ActivityTiciPlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tici_plate is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYTQYP:
        if("layout/activity_tqyp_0".equals(tag)) {
          return new ActivityTqypBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tqyp is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYURITOWORD:
        if("layout/activity_uri_to_word_0".equals(tag)) {
          return new ActivityUriToWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_uri_to_word is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYVIDEOTOAUDIO:
        if("layout/activity_video_to_audio_0".equals(tag)) {
          return new ActivityVideoToAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_to_audio is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYVIDEOTOWORD:
        if("layout/activity_video_to_word_0".equals(tag)) {
          return new ActivityVideoToWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_to_word is invalid. Received: " + tag);
      // Internal id 32; (32 - 1) / 50 = 0 keeps it in this method. Its tag differs from the
      // item_vip and item_vip_item tags, which are checked in internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYVIP:
        if("layout/activity_vip_0".equals(tag)) {
          return new ActivityVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYWEBVIEW:
        if("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYWJC:
        if("layout/activity_wjc_0".equals(tag)) {
          return new ActivityWjcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wjc is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYWORDTOAUDIO:
        if("layout/activity_word_to_audio_0".equals(tag)) {
          return new ActivityWordToAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_to_audio is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYWORDTRANS:
        if("layout/activity_word_trans_0".equals(tag)) {
          return new ActivityWordTransBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_trans is invalid. Received: " + tag);
      // The last activity case, id 37; the fragment cases that follow continue the same numbering.
      case  LAYOUT_ACTIVITYZNBT:
        if("layout/activity_znbt_0".equals(tag)) {
          return new ActivityZnbtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_znbt is invalid. Received: " + tag);
      // The first fragment case, id 38; it is still in bucket 0, since (38 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTCHOOSEHOSTITEM:
        if("layout/fragment_choose_host_item_0".equals(tag)) {
          return new FragmentChooseHostItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_host_item is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTCOPYWRITINGITEM:
        if("layout/fragment_copywriting_item_0".equals(tag)) {
          return new FragmentCopywritingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_copywriting_item is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTCREATE:
        if("layout/fragment_create_0".equals(tag)) {
          return new FragmentCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTDRAFT:
        if("layout/fragment_draft_0".equals(tag)) {
          return new FragmentDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_draft is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTFIND:
        if("layout/fragment_find_0".equals(tag)) {
          return new FragmentFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTFOLDER:
        if("layout/fragment_folder_0".equals(tag)) {
          return new FragmentFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_folder is invalid. Received: " + tag);
      // fragment_home and the case after it for fragment_home0 differ only by a 0 before the "_0"
      // suffix. Each case accepts only its own string, so neither tag can satisfy the other case.
      case  LAYOUT_FRAGMENTHOME:
        if("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTHOME0:
        if("layout/fragment_home0_0".equals(tag)) {
          return new FragmentHome0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home0 is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTMATERIAL:
        if("layout/fragment_material_0".equals(tag)) {
          return new FragmentMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_material is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTMOULD:
        if("layout/fragment_mould_0".equals(tag)) {
          return new FragmentMouldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mould is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTMY:
        if("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTRECORDTOWORD:
        if("layout/fragment_record_to_word_0".equals(tag)) {
          return new FragmentRecordToWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_to_word is invalid. Received: " + tag);
      // The last case in this method, id 50. Its neighbour in the numbering, fragment_uri_to_word
      // with id 51, is cased in internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTSCRIPT:
        if("layout/fragment_script_0".equals(tag)) {
          return new FragmentScriptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_script is invalid. Received: " + tag);
    }
    // Only reached for an id with no case above, which getDataBinder's choice of bucket rules out
    // for the ids from 1 to 50.
    return null;
  }

  /**
   * Serves internal ids 51 to 88: the last two fragment layouts, all item layouts and all layout_*
   * layouts. It follows the same rule as internalGetViewDataBinding0: each case returns a new
   * binding for its exact tag or throws IllegalArgumentException with the tag received.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      android.view.View view, int internalId, Object tag) {
    // An id from bucket 0 passed here matches no case and reaches the final return null.
    switch(internalId) {
      case  LAYOUT_FRAGMENTURITOWORD:
        if("layout/fragment_uri_to_word_0".equals(tag)) {
          return new FragmentUriToWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uri_to_word is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTVIDEOTOWORD:
        if("layout/fragment_video_to_word_0".equals(tag)) {
          return new FragmentVideoToWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_to_word is invalid. Received: " + tag);
      // The first item case, id 53; getDataBinder computes (53 - 1) / 50 = 1 and so sends it here
      // and not to internalGetViewDataBinding0.
      case  LAYOUT_ITEMABOUTUS:
        if("layout/item_about_us_0".equals(tag)) {
          return new ItemAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_about_us is invalid. Received: " + tag);
      case  LAYOUT_ITEMAUDIOSORT:
        if("layout/item_audio_sort_0".equals(tag)) {
          return new ItemAudioSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_sort is invalid. Received: " + tag);
      case  LAYOUT_ITEMAUDIOTRANS:
        if("layout/item_audio_trans_0".equals(tag)) {
          return new ItemAudioTransBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_trans is invalid. Received: " + tag);
      case  LAYOUT_ITEMAUDIOTYPETRANS:
        if("layout/item_audio_type_trans_0".equals(tag)) {
          return new ItemAudioTypeTransBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_type_trans is invalid. Received: " + tag);
      case  LAYOUT_ITEMBGCOLOR:
        if("layout/item_bg_color_0".equals(tag)) {
          return new ItemBgColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bg_color is invalid. Received: " + tag);
      case  LAYOUT_ITEMBOOKCOPYWRITING:
        if("layout/item_book_copy_writing_0".equals(tag)) {
          return new ItemBookCopyWritingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_copy_writing is invalid. Received: " + tag);
      case  LAYOUT_ITEMBOOKVIDEODETAIL:
        if("layout/item_book_video_detail_0".equals(tag)) {
          return new ItemBookVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_video_detail is invalid. Received: " + tag);
      // item_copy_writing_content and item_copywriting, the case below, are separate layouts whose
      // names split "copywriting" differently. The tag must match the literal here character for
      // character, underscores included.
      case  LAYOUT_ITEMCOPYWRITINGCONTENT:
        if("layout/item_copy_writing_content_0".equals(tag)) {
          return new ItemCopyWritingContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_copy_writing_content is invalid. Received: " + tag);
      case  LAYOUT_ITEMCOPYWRITING:
        if("layout/item_copywriting_0".equals(tag)) {
          return new ItemCopywritingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_copywriting is invalid. Received: " + tag);
      case  LAYOUT_ITEMCREATE:
        if("layout/item_create_0".equals(tag)) {
          return new ItemCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create is invalid. Received: " + tag);
      case  LAYOUT_ITEMCUSTOMERSERVICE:
        if("layout/item_customer_service_0".equals(tag)) {
          return new ItemCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_service is invalid. Received: " + tag);
      case  LAYOUT_ITEMDRAFT:
        if("layout/item_draft_0".equals(tag)) {
          return new ItemDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_draft is invalid. Received: " + tag);
      case  LAYOUT_ITEMFOLDER:
        if("layout/item_folder_0".equals(tag)) {
          return new ItemFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_folder is invalid. Received: " + tag);
      case  LAYOUT_ITEMHOME:
        if("layout/item_home_0".equals(tag)) {
          return new ItemHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
      // item_home, item_home0 and item_home2 are three separate layouts with three tags. A view
      // tagged "layout/item_home_0" reaching this case is rejected even though its layout name is
      // a prefix of this one.
      case  LAYOUT_ITEMHOME0:
        if("layout/item_home0_0".equals(tag)) {
          return new ItemHome0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home0 is invalid. Received: " + tag);
      case  LAYOUT_ITEMHOME2:
        if("layout/item_home2_0".equals(tag)) {
          return new ItemHome2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home2 is invalid. Received: " + tag);
      case  LAYOUT_ITEMHOSTITEM:
        if("layout/item_host_item_0".equals(tag)) {
          return new ItemHostItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_host_item is invalid. Received: " + tag);
      case  LAYOUT_ITEMMATERIAL:
        if("layout/item_material_0".equals(tag)) {
          return new ItemMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_material is invalid. Received: " + tag);
      case  LAYOUT_ITEMMOULD:
        if("layout/item_mould_0".equals(tag)) {
          return new ItemMouldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mould is invalid. Received: " + tag);
      case  LAYOUT_ITEMMY:
        if("layout/item_my_0".equals(tag)) {
          return new ItemMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my is invalid. Received: " + tag);
      // item_my_vip is separate from item_my above; the tag "layout/item_my_0" does not satisfy
      // this case, because equals compares the whole string.
      case  LAYOUT_ITEMMYVIP:
        if("layout/item_my_vip_0".equals(tag)) {
          return new ItemMyVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_vip is invalid. Received: " + tag);
      case  LAYOUT_ITEMSCRIPT:
        if("layout/item_script_0".equals(tag)) {
          return new ItemScriptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_script is invalid. Received: " + tag);
      case  LAYOUT_ITEMSCRIPTSETTING:
        if("layout/item_script_setting_0".equals(tag)) {
          return new ItemScriptSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_script_setting is invalid. Received: " + tag);
      // item_script_setting_item extends the name of item_script_setting; each case still requires
      // its full string, so neither tag passes the other check.
      case  LAYOUT_ITEMSCRIPTSETTINGITEM:
        if("layout/item_script_setting_item_0".equals(tag)) {
          return new ItemScriptSettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_script_setting_item is invalid. Received: " + tag);
      case  LAYOUT_ITEMSMARTTITLE:
        if("layout/item_smart_title_0".equals(tag)) {
          return new ItemSmartTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smart_title is invalid. Received: " + tag);
      case  LAYOUT_ITEMTEXTSETTING:
        if("layout/item_text_setting_0".equals(tag)) {
          return new ItemTextSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_setting is invalid. Received: " + tag);
      case  LAYOUT_ITEMVIP:
        if("layout/item_vip_0".equals(tag)) {
          return new ItemVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
      // item_vip_item and item_vip, two cases above, are separate layouts with separate binding
      // classes and tags.
      case  LAYOUT_ITEMVIPITEM:
        if("layout/item_vip_item_0".equals(tag)) {
          return new ItemVipItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_item is invalid. Received: " + tag);
      case  LAYOUT_ITEMZNBTRESULT:
        if("layout/item_znbt_result_0".equals(tag)) {
          return new ItemZnbtResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_znbt_result is invalid. Received: " + tag);
      // The first layout_* case, id 82; the seven cases from here to the end match the seven puts
      // at the end of INTERNAL_LAYOUT_ID_LOOKUP.
      case  LAYOUT_LAYOUTBOOKVIDEOCOLOR:
        if("layout/layout_book_video_color_0".equals(tag)) {
          return new LayoutBookVideoColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_video_color is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTBOOKVIDEODURATION:
        if("layout/layout_book_video_duration_0".equals(tag)) {
          return new LayoutBookVideoDurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_video_duration is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTFILESHAREDIALOG:
        if("layout/layout_file_share_dialog_0".equals(tag)) {
          return new LayoutFileShareDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_file_share_dialog is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTFINDHOTTOOL:
        if("layout/layout_find_hot_tool_0".equals(tag)) {
          return new LayoutFindHotToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_find_hot_tool is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTFINDITEM:
        if("layout/layout_find_item_0".equals(tag)) {
          return new LayoutFindItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_find_item is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTREMINDVIP:
        if("layout/layout_remind_vip_0".equals(tag)) {
          return new LayoutRemindVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remind_vip is invalid. Received: " + tag);
      // The last case, id 88, the highest internal id. (88 - 1) / 50 = 1, so this switch covers
      // the top of the range.
      case  LAYOUT_LAYOUTTICIFLOATING:
        if("layout/layout_tici_floating_0".equals(tag)) {
          return new LayoutTiciFloatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tici_floating is invalid. Received: " + tag);
    }
    // Only reached for an id with no case above, which getDataBinder's choice of bucket rules out
    // for the ids from 51 to 88.
    return null;
  }

  /**
   * Handles a layout whose root is given as an array of views. A null or empty array returns null
   * before any table is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-internal lookup as the single-view version, so a layout unknown to
    // this mapper reads as 0 and skips the block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      }
    return null;
  }

  /**
   * Turns a view tag back into its R.layout id. A null tag, or a string that is not an exact key,
   * gives 0. For example, "layout/item_draft_0" gives R.layout.item_draft, while
   * "layout/item_draft" or "layout/item_draft_1" give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the map lookup; the map stores no null key, so the result is 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block, so the tag table
    // is filled on the first getLayoutId call and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss gives a null Integer. The conditional turns it into 0 instead of unboxing null, which
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name by a lookup in InnerBrLookup. For example, 2 gives
   * "viewModel", and 4 or -1 give null, because SparseArray.get returns null for a key it does not
   * hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call runs InnerBrLookup's static block, the same deferred initialisation as for
    // InnerLayoutIdLookup.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new list on every call, holding three newly constructed mappers in a fixed order: the
   * androidx.databinding base adapters mapper first, then the mappers of two library packages. A
   * caller that changes the list does not affect the result of later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the number of adds below, so the list never needs to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.yanjingtp.utils.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table from binding variable ids to names; convertBrIdToString is its only reader.
   * Keeping it in a nested class defers filling it until that method first runs.
   */
  private static class InnerBrLookup {
    /**
     * Holds four entries with ids 0 to 3 and no gaps, matching the capacity of 4.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // "_all" takes id 0 and the named variables follow from 1. A new name needs an id not
      // already in use, because put on an existing key replaces the name stored there.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "vm");
    }
  }

  /**
   * The inverse of the tag checks in the two switch methods: each key is the exact tag string a
   * case accepts, and each value is that layout's R.layout id. getLayoutId is the only reader.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 88 entries, one for each layout and the same count as INTERNAL_LAYOUT_ID_LOOKUP. The
     * capacity only sizes the map at the start, and HashMap still grows if more keys are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(88);

    static {
      // Each key must stay identical to the literal in that layout's case. If a key here differed
      // by one character, getLayoutId would return 0 for a view whose tag the switch still
      // accepts. A repeated key would keep only the value from the last put.
      sKeys.put("layout/activity_about_us_0", com.selsaria.tici.R.layout.activity_about_us);
      sKeys.put("layout/activity_add_script_0", com.selsaria.tici.R.layout.activity_add_script);
      sKeys.put("layout/activity_advise_0", com.selsaria.tici.R.layout.activity_advise);
      sKeys.put("layout/activity_audio_trans_0", com.selsaria.tici.R.layout.activity_audio_trans);
      sKeys.put("layout/activity_audio_type_trans_0", com.selsaria.tici.R.layout.activity_audio_type_trans);
      sKeys.put("layout/activity_audio_type_trans2_0", com.selsaria.tici.R.layout.activity_audio_type_trans2);
      sKeys.put("layout/activity_book_video_0", com.selsaria.tici.R.layout.activity_book_video);
      sKeys.put("layout/activity_book_video_detail_0", com.selsaria.tici.R.layout.activity_book_video_detail);
      sKeys.put("layout/activity_copywriting_0", com.selsaria.tici.R.layout.activity_copywriting);
      sKeys.put("layout/activity_copywriting_search_0", com.selsaria.tici.R.layout.activity_copywriting_search);
      sKeys.put("layout/activity_customer_service_0", com.selsaria.tici.R.layout.activity_customer_service);
      sKeys.put("layout/activity_folder_item_0", com.selsaria.tici.R.layout.activity_folder_item);
      sKeys.put("layout/activity_get_audio_0", com.selsaria.tici.R.layout.activity_get_audio);
      sKeys.put("layout/activity_get_video_0", com.selsaria.tici.R.layout.activity_get_video);
      sKeys.put("layout/activity_import_file_0", com.selsaria.tici.R.layout.activity_import_file);
      sKeys.put("layout/activity_login_0", com.selsaria.tici.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.selsaria.tici.R.layout.activity_main);
      sKeys.put("layout/activity_material_0", com.selsaria.tici.R.layout.activity_material);
      sKeys.put("layout/activity_md5_0", com.selsaria.tici.R.layout.activity_md5);
      sKeys.put("layout/activity_photo_to_word_0", com.selsaria.tici.R.layout.activity_photo_to_word);
      sKeys.put("layout/activity_record_to_word_0", com.selsaria.tici.R.layout.activity_record_to_word);
      sKeys.put("layout/activity_remove_watermark_0", com.selsaria.tici.R.layout.activity_remove_watermark);
      sKeys.put("layout/activity_setting_0", com.selsaria.tici.R.layout.activity_setting);
      sKeys.put("layout/activity_smart_title_0", com.selsaria.tici.R.layout.activity_smart_title);
      sKeys.put("layout/activity_splash_0", com.selsaria.tici.R.layout.activity_splash);
      sKeys.put("layout/activity_tc_0", com.selsaria.tici.R.layout.activity_tc);
      sKeys.put("layout/activity_tici_plate_0", com.selsaria.tici.R.layout.activity_tici_plate);
      sKeys.put("layout/activity_tqyp_0", com.selsaria.tici.R.layout.activity_tqyp);
      sKeys.put("layout/activity_uri_to_word_0", com.selsaria.tici.R.layout.activity_uri_to_word);
      sKeys.put("layout/activity_video_to_audio_0", com.selsaria.tici.R.layout.activity_video_to_audio);
      sKeys.put("layout/activity_video_to_word_0", com.selsaria.tici.R.layout.activity_video_to_word);
      sKeys.put("layout/activity_vip_0", com.selsaria.tici.R.layout.activity_vip);
      sKeys.put("layout/activity_webview_0", com.selsaria.tici.R.layout.activity_webview);
      sKeys.put("layout/activity_wjc_0", com.selsaria.tici.R.layout.activity_wjc);
      sKeys.put("layout/activity_word_to_audio_0", com.selsaria.tici.R.layout.activity_word_to_audio);
      sKeys.put("layout/activity_word_trans_0", com.selsaria.tici.R.layout.activity_word_trans);
      sKeys.put("layout/activity_znbt_0", com.selsaria.tici.R.layout.activity_znbt);
      sKeys.put("layout/fragment_choose_host_item_0", com.selsaria.tici.R.layout.fragment_choose_host_item);
      sKeys.put("layout/fragment_copywriting_item_0", com.selsaria.tici.R.layout.fragment_copywriting_item);
      sKeys.put("layout/fragment_create_0", com.selsaria.tici.R.layout.fragment_create);
      sKeys.put("layout/fragment_draft_0", com.selsaria.tici.R.layout.fragment_draft);
      sKeys.put("layout/fragment_find_0", com.selsaria.tici.R.layout.fragment_find);
      sKeys.put("layout/fragment_folder_0", com.selsaria.tici.R.layout.fragment_folder);
      sKeys.put("layout/fragment_home_0", com.selsaria.tici.R.layout.fragment_home);
      sKeys.put("layout/fragment_home0_0", com.selsaria.tici.R.layout.fragment_home0);
      sKeys.put("layout/fragment_material_0", com.selsaria.tici.R.layout.fragment_material);
      sKeys.put("layout/fragment_mould_0", com.selsaria.tici.R.layout.fragment_mould);
      sKeys.put("layout/fragment_my_0", com.selsaria.tici.R.layout.fragment_my);
      sKeys.put("layout/fragment_record_to_word_0", com.selsaria.tici.R.layout.fragment_record_to_word);
      sKeys.put("layout/fragment_script_0", com.selsaria.tici.R.layout.fragment_script);
      // From here the keys belong to the layouts cased in internalGetViewDataBinding1. The split
      // into two methods does not apply to this table, which is one flat map for all 88 tags.
      sKeys.put("layout/fragment_uri_to_word_0", com.selsaria.tici.R.layout.fragment_uri_to_word);
      sKeys.put("layout/fragment_video_to_word_0", com.selsaria.tici.R.layout.fragment_video_to_word);
      sKeys.put("layout/item_about_us_0", com.selsaria.tici.R.layout.item_about_us);
      sKeys.put("layout/item_audio_sort_0", com.selsaria.tici.R.layout.item_audio_sort);
      sKeys.put("layout/item_audio_trans_0", com.selsaria.tici.R.layout.item_audio_trans);
      sKeys.put("layout/item_audio_type_trans_0", com.selsaria.tici.R.layout.item_audio_type_trans);
      sKeys.put("layout/item_bg_color_0", com.selsaria.tici.R.layout.item_bg_color);
      sKeys.put("layout/item_book_copy_writing_0", com.selsaria.tici.R.layout.item_book_copy_writing);
      sKeys.put("layout/item_book_video_detail_0", com.selsaria.tici.R.layout.item_book_video_detail);
      sKeys.put("layout/item_copy_writing_content_0", com.selsaria.tici.R.layout.item_copy_writing_content);
      sKeys.put("layout/item_copywriting_0", com.selsaria.tici.R.layout.item_copywriting);
      sKeys.put("layout/item_create_0", com.selsaria.tici.R.layout.item_create);
      sKeys.put("layout/item_customer_service_0", com.selsaria.tici.R.layout.item_customer_service);
      sKeys.put("layout/item_draft_0", com.selsaria.tici.R.layout.item_draft);
      sKeys.put("layout/item_folder_0", com.selsaria.tici.R.layout.item_folder);
      sKeys.put("layout/item_home_0", com.selsaria.tici.R.layout.item_home);
      sKeys.put("layout/item_home0_0", com.selsaria.tici.R.layout.item_home0);
      sKeys.put("layout/item_home2_0", com.selsaria.tici.R.layout.item_home2);
      sKeys.put("layout/item_host_item_0", com.selsaria.tici.R.layout.item_host_item);
      sKeys.put("layout/item_material_0", com.selsaria.tici.R.layout.item_material);
      sKeys.put("layout/item_mould_0", com.selsaria.tici.R.layout.item_mould);
      sKeys.put("layout/item_my_0", com.selsaria.tici.R.layout.item_my);
      sKeys.put("layout/item_my_vip_0", com.selsaria.tici.R.layout.item_my_vip);
      sKeys.put("layout/item_script_0", com.selsaria.tici.R.layout.item_script);
      sKeys.put("layout/item_script_setting_0", com.selsaria.tici.R.layout.item_script_setting);
      sKeys.put("layout/item_script_setting_item_0", com.selsaria.tici.R.layout.item_script_setting_item);
      sKeys.put("layout/item_smart_title_0", com.selsaria.tici.R.layout.item_smart_title);
      sKeys.put("layout/item_text_setting_0", com.selsaria.tici.R.layout.item_text_setting);
      sKeys.put("layout/item_vip_0", com.selsaria.tici.R.layout.item_vip);
      sKeys.put("layout/item_vip_item_0", com.selsaria.tici.R.layout.item_vip_item);
      sKeys.put("layout/item_znbt_result_0", com.selsaria.tici.R.layout.item_znbt_result);
      sKeys.put("layout/layout_book_video_color_0", com.selsaria.tici.R.layout.layout_book_video_color);
      sKeys.put("layout/layout_book_video_duration_0", com.selsaria.tici.R.layout.layout_book_video_duration);
      sKeys.put("layout/layout_file_share_dialog_0", com.selsaria.tici.R.layout.layout_file_share_dialog);
      sKeys.put("layout/layout_find_hot_tool_0", com.selsaria.tici.R.layout.layout_find_hot_tool);
      sKeys.put("layout/layout_find_item_0", com.selsaria.tici.R.layout.layout_find_item);
      sKeys.put("layout/layout_remind_vip_0", com.selsaria.tici.R.layout.layout_remind_vip);
      sKeys.put("layout/layout_tici_floating_0", com.selsaria.tici.R.layout.layout_tici_floating);
    }
  }
}
