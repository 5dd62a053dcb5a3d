/*
 * Resolves data binding requests for this module's layouts. Given a layout resource id and its
 * inflated root view, it returns the matching generated binding object. It also answers two
 * reverse lookups: from a root tag string to a layout id, and from a bindable-property id to its
 * name. getDataBinder first turns the resource id into a small local index through layoutIds,
 * which the static block fills once at class load. It then switches on that index, checks the root
 * view's tag against the single tag string accepted for that layout, and either constructs the
 * binding class or throws. getLayoutId and convertBrIdToString read two lazily built holder tables
 * instead. The constants, layoutIds, the switch cases and InnerLayoutIdLookup all list the same
 * layouts and must be changed together, or a layout quietly resolves to null or 0.
 */
package com.renvofen.m4marry;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActionButtonBinding;
import app.databinding.AgeRangeDialogBinding;
import app.databinding.AlertSettingsBinding;
import app.databinding.ApplyFilterBinding;
import app.databinding.ApplyFilterBinding2;
import app.databinding.BaseStatusBarPagerBinding;
import app.databinding.CardTitleBinding;
import app.databinding.CommunicationListBinding;
import app.databinding.CommunicationsSectionBindingImpl;
import app.databinding.ContactsViewedBinding2;
import app.databinding.ContainerBinding;
import app.databinding.ContainerBinding2;
import app.databinding.ContainerFabBinding;
import app.databinding.FilterContainerBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.FragmentContainerBinding2;
import app.databinding.FragmentContainerBinding3;
import app.databinding.FragmentContainerBinding4;
import app.databinding.FragmentContainerBinding5;
import app.databinding.FrameContainerBinding4;
import app.databinding.FrameContainerBinding5;
import app.databinding.FrameContainerBinding6;
import app.databinding.FrameContainerBindingImpl;
import app.databinding.FreeUserProfileBinding;
import app.databinding.HeightRangePickerBindingImpl;
import app.databinding.ImageItemBindingImpl;
import app.databinding.IntroLogoBindingImpl;
import app.databinding.ItemSelectionBinding;
import app.databinding.ItemsListBinding;
import app.databinding.LogoBinding;
import app.databinding.MainLayoutBinding;
import app.databinding.MediaCardBinding;
import app.databinding.MeetingCardBinding;
import app.databinding.MostSelectedItemsBinding;
import app.databinding.PaymentResultBinding;
import app.databinding.PhotoTipsBinding;
import app.databinding.PrioritySearchBinding;
import app.databinding.ProfileCompletionBinding;
import app.databinding.ProfileImageBinding;
import app.databinding.ProgressContainerBindingImpl;
import app.databinding.ProgressLayoutBinding;
import app.databinding.ProgressLoadingBinding;
import app.databinding.ResidentialShortlistBinding;
import app.databinding.SearchBinding;
import app.databinding.SearchBottomSheetBinding;
import app.databinding.ShortlistFragmentBinding;
import app.databinding.ShortlistedProfilesBinding;
import app.databinding.StatusBarContainerBinding;
import app.databinding.StoryPhotosBinding;
import app.databinding.StoryVideoBindingImpl;
import app.databinding.SubscriptionExpiredBinding;
import app.databinding.TimePickerDialogBinding;
import app.databinding.TrustBadgeBinding2;
import app.databinding.UpgradeCardBinding;
import app.databinding.VerifyMissedCallBindingImpl;
import app.databinding.VirtualMeetingItemBinding;
import app.databinding.WebViewAcceptBinding;
import app.databinding.WebViewBinding;











import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper, and all of its state is static and filled during class
 * initialization. Instances carry no fields of their own, so any number of them give identical
 * answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids begin at 1 because SparseIntArray.get answers 0 for a missing key, and getDataBinder
   * treats 0 as unknown. A constant with value 0 would make its layout unreachable. The values run
   * without gaps from 1 to 344, one per layout.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSETTINGS = 1;

  /**
   * The constants are numbered in the same order as the puts in the static block, so the layout
   * with local id N is registered by the N-th put. Ids 1 to 34 are the activity_ layouts.
   */
  private static final int LAYOUT_ACTIVITYCOMMONWEBVIEW = 2;

  private static final int LAYOUT_ACTIVITYCUSTOMWEB = 3;

  private static final int LAYOUT_ACTIVITYFAVOURITES = 4;

  private static final int LAYOUT_ACTIVITYFILTER = 5;

  private static final int LAYOUT_ACTIVITYFORCEUPDATE = 6;

  private static final int LAYOUT_ACTIVITYGALLERY = 7;

  /**
   * As an example of the numbering, R.layout.activity_home is the eighth put and is registered
   * with this 8. Case 8 in getDataBinder is then the only place that turns that layout into a
   * binding.
   */
  private static final int LAYOUT_ACTIVITYHOME = 8;

  private static final int LAYOUT_ACTIVITYINBOX = 9;

  private static final int LAYOUT_ACTIVITYINBOXDASHBOARD = 10;

  private static final int LAYOUT_ACTIVITYINBOXDETAILS = 11;

  private static final int LAYOUT_ACTIVITYINTROSCREEN = 12;

  private static final int LAYOUT_ACTIVITYLANDING = 13;

  private static final int LAYOUT_ACTIVITYLOGIN = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYMATCHWATCH = 16;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 17;

  private static final int LAYOUT_ACTIVITYMYALBUMDETAIL = 18;

  private static final int LAYOUT_ACTIVITYNETWORKERROR = 19;

  private static final int LAYOUT_ACTIVITYPHOTOVIEWS = 20;

  private static final int LAYOUT_ACTIVITYPROFILEDETAIL = 21;

  private static final int LAYOUT_ACTIVITYPROFILELISTING = 22;

  private static final int LAYOUT_ACTIVITYRESULT = 23;

  private static final int LAYOUT_ACTIVITYROYALCOMMUNICATION = 24;

  private static final int LAYOUT_ACTIVITYROYALCOMMUNICATIONLISTING = 25;

  private static final int LAYOUT_ACTIVITYROYALDASHBOARD = 26;

  private static final int LAYOUT_ACTIVITYROYALESHORTLIST = 27;

  private static final int LAYOUT_ACTIVITYSEARCHLISTING = 28;

  private static final int LAYOUT_ACTIVITYSPLASH = 29;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 30;

  private static final int LAYOUT_ACTIVITYSUCCESSSTORYDETAIL = 31;

  private static final int LAYOUT_ACTIVITYUPLOADPHOTO = 32;

  private static final int LAYOUT_ACTIVITYVIEWHOROSCOPE = 33;

  private static final int LAYOUT_ACTIVITYYOUTUBEPLAYER = 34;

  /**
   * Ids 35 to 57 are the bottom sheet layouts, 23 in all. The last three are paired with resources
   * spelled bottomsheet_ rather than bottom_sheet_, but they keep this block's numbering.
   */
  private static final int LAYOUT_BOTTOMSHEETABOUTMESAMPLE = 35;

  private static final int LAYOUT_BOTTOMSHEETCHANGEPROFILEPASSWORD = 36;

  private static final int LAYOUT_BOTTOMSHEETCHANGEPROFILESTATUS = 37;

  private static final int LAYOUT_BOTTOMSHEETCOMMONLIST = 38;

  private static final int LAYOUT_BOTTOMSHEETCOMPLETEPROFILE = 39;

  private static final int LAYOUT_BOTTOMSHEETDELETEPROFILE = 40;

  private static final int LAYOUT_BOTTOMSHEETEDUCATIONLIST = 41;

  private static final int LAYOUT_BOTTOMSHEETHIDEPROFILESTATUS = 42;

  private static final int LAYOUT_BOTTOMSHEETHOBBIES = 43;

  private static final int LAYOUT_BOTTOMSHEETIMAGEUPLOADPROGRESS = 44;

  private static final int LAYOUT_BOTTOMSHEETINCOMPLETESECTIONS = 45;

  private static final int LAYOUT_BOTTOMSHEETINTERESTS = 46;

  private static final int LAYOUT_BOTTOMSHEETRECOMMENDEDPHOTOTIPS = 47;

  private static final int LAYOUT_BOTTOMSHEETRESIDENTIALSTATUS = 48;

  private static final int LAYOUT_BOTTOMSHEETROYALPACKAGE = 49;

  private static final int LAYOUT_BOTTOMSHEETSAVEDSEARCH = 50;

  private static final int LAYOUT_BOTTOMSHEETSETEMAILALERTS = 51;

  private static final int LAYOUT_BOTTOMSHEETSETPHOTOHOROSCOPEPASSWORD = 52;

  private static final int LAYOUT_BOTTOMSHEETUPLOADIDPROOF = 53;

  private static final int LAYOUT_BOTTOMSHEETWELCOMEROYALE = 54;

  /**
   * This constant's name and its resource differ. The static block pairs 55 with
   * R.layout.bottomsheet_schedule_quaranix, and case 55 checks that resource's tag, so search by
   * the resource name when tracing this layout.
   */
  private static final int LAYOUT_BOTTOMSHEETSCHEDULEVIRTUALMEET = 55;

  private static final int LAYOUT_BOTTOMSHEETSHAREVIRTUALMEET = 56;

  /**
   * Like 55, this constant is paired with a resource whose name it does not spell out:
   * R.layout.bottomsheet_quaranix_viewdetail. The tag literal in case 57 follows the resource
   * name.
   */
  private static final int LAYOUT_BOTTOMSHEETVIRTUALMEETVIEWDETAIL = 57;

  /**
   * Ids 58 to 79 are the card_ layouts, 22 in all. Id 80, the chatbot popup, stands alone between
   * the cards and the chips.
   */
  private static final int LAYOUT_CARDASTROMATCHESMYACCOUNT = 58;

  private static final int LAYOUT_CARDFAMILYMEMBER = 59;

  private static final int LAYOUT_CARDFAMILYPARENT = 60;

  private static final int LAYOUT_CARDHOMEADDONPLAN = 61;

  private static final int LAYOUT_CARDHOMEAUTOSEARCH = 62;

  private static final int LAYOUT_CARDHOMECOMPLETENOW = 63;

  private static final int LAYOUT_CARDHOMECOMPLETEPROFILE = 64;

  private static final int LAYOUT_CARDHOMEDAILYRECOMMENDATIONS = 65;

  private static final int LAYOUT_CARDHOMEMUTUALMATCHPROFILES = 66;

  private static final int LAYOUT_CARDHOMENEARME = 67;

  private static final int LAYOUT_CARDHOMENEWMATCH = 68;

  private static final int LAYOUT_CARDHOMENEWUSER = 69;

  private static final int LAYOUT_CARDHOMEPLAN = 70;

  private static final int LAYOUT_CARDHOMERECENTCOMMUNICATION = 71;

  private static final int LAYOUT_CARDHOMERECOMMENDEDPROFILENEW = 72;

  private static final int LAYOUT_CARDHOMERECOMMENDEDPROFILES = 73;

  private static final int LAYOUT_CARDHOMESUCCESSSTORIES = 74;

  private static final int LAYOUT_CARDHOMEUPCOMINGVIRTUALMEET = 75;

  private static final int LAYOUT_CARDHOMEWHOVISITEDME = 76;

  private static final int LAYOUT_CARDHOROSCOPEMYACCOUNT = 77;

  private static final int LAYOUT_CARDROYALHOMEUSER = 78;

  private static final int LAYOUT_CARDUSERDETAILSMYACCOUNT = 79;

  private static final int LAYOUT_CHATBOTPOPUP = 80;

  /**
   * Ids 81 to 85 are the five chip_list_ layouts. Four other layouts share ChipItemBinding with
   * some of these, as the switch shows.
   */
  private static final int LAYOUT_CHIPLISTIMAGEITEM = 81;

  private static final int LAYOUT_CHIPLISTITEM = 82;

  private static final int LAYOUT_CHIPLISTITEMHOME = 83;

  private static final int LAYOUT_CHIPLISTITEMNOTIFICATIONTOPIC = 84;

  private static final int LAYOUT_CHIPLISTITEMSMALL = 85;

  /**
   * Ids 86 to 91 are six layouts that sort between the chips and the fragments by resource name.
   * They range from communication_item_layout to education_selected_list_item.
   */
  private static final int LAYOUT_COMMUNICATIONITEMLAYOUT = 86;

  private static final int LAYOUT_DELETEBOTTOMSHEET = 87;

  private static final int LAYOUT_DELETEITEMLAYOUTFAVOURITES = 88;

  /**
   * 88 and 89 differ by only a few letters in name. They are paired with
   * delete_item_layout_favourites and deleted_item_layout, two separate layouts with separate
   * binding classes.
   */
  private static final int LAYOUT_DELETEDITEMLAYOUT = 89;

  private static final int LAYOUT_DUMMYLAYOUT = 90;

  private static final int LAYOUT_EDUCATIONSELECTEDLISTITEM = 91;

  /**
   * Ids 92 to 206 are the fragment_ layouts, 115 in all, which is the largest group of constants.
   */
  private static final int LAYOUT_FRAGMENTABOUTME = 92;

  private static final int LAYOUT_FRAGMENTACCOUNTSETTINGS = 93;

  private static final int LAYOUT_FRAGMENTACTIVEPLUSDASHBOARD = 94;

  private static final int LAYOUT_FRAGMENTADDFILTER = 95;

  private static final int LAYOUT_FRAGMENTADDRESSANDCONTACT = 96;

  private static final int LAYOUT_FRAGMENTASTROMATCH = 97;

  private static final int LAYOUT_FRAGMENTBLOCKBYID = 98;

  private static final int LAYOUT_FRAGMENTCOMMONSUPPORT = 99;

  private static final int LAYOUT_FRAGMENTCOMMUNICATIONS = 100;

  private static final int LAYOUT_FRAGMENTCOMMUNICATIONSSTRUCTURE = 101;

  private static final int LAYOUT_FRAGMENTCONTACTVERIFICATION = 102;

  private static final int LAYOUT_FRAGMENTCONTACTVIEW = 103;

  private static final int LAYOUT_FRAGMENTCONTACTVIEWCOUNT = 104;

  private static final int LAYOUT_FRAGMENTCONTACTVIEWFAMILYITEM = 105;

  private static final int LAYOUT_FRAGMENTCONTACTVIEWITEM = 106;

  private static final int LAYOUT_FRAGMENTCONTACTSVIEWED = 107;

  private static final int LAYOUT_FRAGMENTCREATEDFOR = 108;

  private static final int LAYOUT_FRAGMENTDASHBOARDCOUNT = 109;

  private static final int LAYOUT_FRAGMENTEDITABOUTME = 110;

  private static final int LAYOUT_FRAGMENTEDITADDRESS = 111;

  private static final int LAYOUT_FRAGMENTEDITCONTACT = 112;

  private static final int LAYOUT_FRAGMENTEDITFAMILY = 113;

  private static final int LAYOUT_FRAGMENTEDITHOBBIES = 114;

  private static final int LAYOUT_FRAGMENTEDITHOBBIESANDINTERESTS = 115;

  private static final int LAYOUT_FRAGMENTEDITLIFESTYLE = 116;

  private static final int LAYOUT_FRAGMENTEDITLOCATION = 117;

  private static final int LAYOUT_FRAGMENTEDITPARENT = 118;

  private static final int LAYOUT_FRAGMENTEDITPARTNERPREFERENCE = 119;

  private static final int LAYOUT_FRAGMENTEDITPERSONAL = 120;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 121;

  private static final int LAYOUT_FRAGMENTEDITPROFILEADDRESS = 122;

  private static final int LAYOUT_FRAGMENTEDITREFERENCE = 123;

  private static final int LAYOUT_FRAGMENTEDITRELIGIONCASTE = 124;

  /**
   * 125 and 126 are distinct layouts: fragment_edit_sibling_sister_details and
   * fragment_edit_siblings_details. Each builds its own binding class.
   */
  private static final int LAYOUT_FRAGMENTEDITSIBLINGSISTERDETAILS = 125;

  private static final int LAYOUT_FRAGMENTEDITSIBLINGSDETAILS = 126;

  private static final int LAYOUT_FRAGMENTEDUCATION = 127;

  private static final int LAYOUT_FRAGMENTEDUCATIONEDIT = 128;

  private static final int LAYOUT_FRAGMENTEMAILEDITVERIFICATION = 129;

  private static final int LAYOUT_FRAGMENTEMAILVERIFICATION = 130;

  private static final int LAYOUT_FRAGMENTENABLELOCATION = 131;

  private static final int LAYOUT_FRAGMENTFAMILYDETAILS = 132;

  private static final int LAYOUT_FRAGMENTFAVOURITE = 133;

  private static final int LAYOUT_FRAGMENTFILTER = 134;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 135;

  private static final int LAYOUT_FRAGMENTFORWARDPROFILE = 136;

  private static final int LAYOUT_FRAGMENTGALLERYVIDEO = 137;

  private static final int LAYOUT_FRAGMENTGDPRPOLICY = 138;

  private static final int LAYOUT_FRAGMENTGENERALINFO = 139;

  private static final int LAYOUT_FRAGMENTGENERATEHOROSCOPE = 140;

  private static final int LAYOUT_FRAGMENTHEIGHT = 141;

  private static final int LAYOUT_FRAGMENTHEIGHTINPUT = 142;

  private static final int LAYOUT_FRAGMENTHOBBIESANDINTERESTS = 143;

  private static final int LAYOUT_FRAGMENTHOME = 144;

  private static final int LAYOUT_FRAGMENTIMAGEGALLERY = 145;

  private static final int LAYOUT_FRAGMENTIMAGEGALLERYITEM = 146;

  private static final int LAYOUT_FRAGMENTINBOXCOMMUNICATION = 147;

  private static final int LAYOUT_FRAGMENTINBOXCOMMUNICATIONSTRUCTURE = 148;

  private static final int LAYOUT_FRAGMENTINBOXDETAIL = 149;

  private static final int LAYOUT_FRAGMENTINBOXDETAILMESSAGES = 150;

  private static final int LAYOUT_FRAGMENTINBOXREQUESTS = 151;

  private static final int LAYOUT_FRAGMENTINBOXREQUESTSSTRUCTURE = 152;

  private static final int LAYOUT_FRAGMENTINCOMPLETEREMAINING = 153;

  private static final int LAYOUT_FRAGMENTINTERESTSUCCESSFREEUSER = 154;

  private static final int LAYOUT_FRAGMENTLISTFREEUSERUPGRADEBOTTOMSHEET = 155;

  private static final int LAYOUT_FRAGMENTLISTING = 156;

  private static final int LAYOUT_FRAGMENTLOGIN = 157;

  private static final int LAYOUT_FRAGMENTMANAGEHOROSCOPE = 158;

  private static final int LAYOUT_FRAGMENTMARITALSTATUS = 159;

  private static final int LAYOUT_FRAGMENTMEDIAPROTECTED = 160;

  private static final int LAYOUT_FRAGMENTMESSAGE = 161;

  private static final int LAYOUT_FRAGMENTMORE = 162;

  private static final int LAYOUT_FRAGMENTMTRELIGIONCASTE = 163;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 164;

  private static final int LAYOUT_FRAGMENTMYACTIVITY = 165;

  private static final int LAYOUT_FRAGMENTNAMEANDDOB = 166;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 167;

  private static final int LAYOUT_FRAGMENTOCCUPATION = 168;

  private static final int LAYOUT_FRAGMENTPARTNERPREFERENCE = 169;

  private static final int LAYOUT_FRAGMENTPHONEVERIFICATION = 170;

  private static final int LAYOUT_FRAGMENTPHOTOVIEWS = 171;

  private static final int LAYOUT_FRAGMENTPREFERENCESMATCH = 172;

  private static final int LAYOUT_FRAGMENTPROCEEDINTEREST = 173;

  private static final int LAYOUT_FRAGMENTPROCEEDMESSAGE = 174;

  private static final int LAYOUT_FRAGMENTPROCEEDSMS = 175;

  private static final int LAYOUT_FRAGMENTPROFILEDETAIL = 176;

  private static final int LAYOUT_FRAGMENTPROFILEDETAILSTRUCTURE = 177;

  private static final int LAYOUT_FRAGMENTRECEIVEDINTEREST = 178;

  private static final int LAYOUT_FRAGMENTREGISTER = 179;

  private static final int LAYOUT_FRAGMENTREQUESTMEDIA = 180;

  private static final int LAYOUT_FRAGMENTRESUMEREGISTRATION = 181;

  private static final int LAYOUT_FRAGMENTROYALCOMMUNICATIONLIST = 182;

  private static final int LAYOUT_FRAGMENTROYALDASHBOARD = 183;

  private static final int LAYOUT_FRAGMENTROYALMORE = 184;

  private static final int LAYOUT_FRAGMENTROYALPROFILEDETAIL = 185;

  private static final int LAYOUT_FRAGMENTROYALSHORTLIST = 186;

  private static final int LAYOUT_FRAGMENTSEARCH = 187;

  private static final int LAYOUT_FRAGMENTSEARCHLISTING = 188;

  private static final int LAYOUT_FRAGMENTSECONDSTIMEPICKER = 189;

  private static final int LAYOUT_FRAGMENTSECUREACCOUNT = 190;

  private static final int LAYOUT_FRAGMENTSELECTAGE = 191;

  private static final int LAYOUT_FRAGMENTSELECTHEIGHT = 192;

  private static final int LAYOUT_FRAGMENTSHORTLISTED = 193;

  private static final int LAYOUT_FRAGMENTSHORTLISTEDSTRUCTURE = 194;

  private static final int LAYOUT_FRAGMENTSIMPLELISTWITHSEARCH = 195;

  private static final int LAYOUT_FRAGMENTSUCCESSSTORYDETAILPAGER = 196;

  private static final int LAYOUT_FRAGMENTTERMSANDCONDITIONS = 197;

  private static final int LAYOUT_FRAGMENTTERMSANDCONDITIONSWEBVIEW = 198;

  private static final int LAYOUT_FRAGMENTUPLOADPHOTO = 199;

  private static final int LAYOUT_FRAGMENTVERIFYMYACCOUNTOTP = 200;

  private static final int LAYOUT_FRAGMENTVERIFYMYCONTACTIVR = 201;

  /**
   * Paired with R.layout.fragment_verify_o_t_p. The underscores between the letters appear in the
   * resource name and in the tag, though not in this constant's name.
   */
  private static final int LAYOUT_FRAGMENTVERIFYOTP = 202;

  private static final int LAYOUT_FRAGMENTVERIFYVIAIVR = 203;

  private static final int LAYOUT_FRAGMENTVERIFYVIAMISSEDCALL = 204;

  private static final int LAYOUT_FRAGMENTVIEWPASSWORD = 205;

  private static final int LAYOUT_FRAGMENTWELCOME = 206;

  /**
   * Ids 207 and 208 are the incoming chat row and the intro pager page. Ids 209 to 215 are the
   * seven item_ layouts.
   */
  private static final int LAYOUT_INCOMINGCHATLISTITEM = 207;

  private static final int LAYOUT_INTROVIEWPAGERCONTENT = 208;

  private static final int LAYOUT_ITEMACCEPTEDPROFILES = 209;

  private static final int LAYOUT_ITEMCOMMUNICATIONPROFILES = 210;

  private static final int LAYOUT_ITEMINACTIVEPROFILES = 211;

  private static final int LAYOUT_ITEMPENDINGPROFILES = 212;

  private static final int LAYOUT_ITEMREJECTEDPROFILE = 213;

  private static final int LAYOUT_ITEMSHORTLISTEDROYALTAB = 214;

  private static final int LAYOUT_ITEMVIEWPAGERHOMEDAILYRECOMMENDATION = 215;

  /**
   * Id 216 is the only layout_-prefixed resource, layout_edit_dosham. Its tag therefore reads
   * "layout/layout_edit_dosham_0", with the prefix appearing twice.
   */
  private static final int LAYOUT_LAYOUTEDITDOSHAM = 216;

  /**
   * Ids 217 to 299 are the list_item_ layouts, 83 in all. Id 300 starts with list_ but not
   * list_item_.
   */
  private static final int LAYOUT_LISTITEMACCOUNTSETTINGS = 217;

  private static final int LAYOUT_LISTITEMACTIVEPLUSMESSAGEFIELD = 218;

  /**
   * Paired with R.layout.list_item_active_pluse_not_active, spelled pluse, while id 218's resource
   * is spelled plus. The tag literal in case 219 uses pluse.
   */
  private static final int LAYOUT_LISTITEMACTIVEPLUSENOTACTIVE = 219;

  private static final int LAYOUT_LISTITEMACTIVITYLOG = 220;

  private static final int LAYOUT_LISTITEMACTIVITYLOGCHILD = 221;

  private static final int LAYOUT_LISTITEMADDONPACKAGEDETAILS = 222;

  private static final int LAYOUT_LISTITEMCOLLEGEEDUCATIONEDIT = 223;

  private static final int LAYOUT_LISTITEMCOMMUNICATIONREQUEST = 224;

  private static final int LAYOUT_LISTITEMCOMMUNICATIONS = 225;

  private static final int LAYOUT_LISTITEMCOMMUNICATIONSNOTACTIVE = 226;

  private static final int LAYOUT_LISTITEMCOMPANYEDUCATIONEDIT = 227;

  private static final int LAYOUT_LISTITEMCONTACTFIELD = 228;

  private static final int LAYOUT_LISTITEMCONTACTFIELDCALL = 229;

  private static final int LAYOUT_LISTITEMCONTACTFIELDCOMPANY = 230;

  private static final int LAYOUT_LISTITEMCONTACTFIELDPENDING = 231;

  private static final int LAYOUT_LISTITEMCONTACTFIELDREJECTED = 232;

  private static final int LAYOUT_LISTITEMCONTACTNUMBERS = 233;

  private static final int LAYOUT_LISTITEMCONTACTSVIEWED = 234;

  private static final int LAYOUT_LISTITEMDELETEPROFILEFOUNDPARTNERMM = 235;

  private static final int LAYOUT_LISTITEMDELETEPROFILEREASON = 236;

  /**
   * Ids 237 to 239 belong to resources ending in _2, _3 and _4, so their tags end in _2_0, _3_0
   * and _4_0. The final _0 is the suffix every tag in this file carries.
   */
  private static final int LAYOUT_LISTITEMDELETEPROFILEREASON2 = 237;

  private static final int LAYOUT_LISTITEMDELETEPROFILEREASON3 = 238;

  private static final int LAYOUT_LISTITEMDELETEPROFILEREASON4 = 239;

  private static final int LAYOUT_LISTITEMDELETEPROFILESUBREASON = 240;

  private static final int LAYOUT_LISTITEMDETAILEDUCATIONTIMELINE = 241;

  private static final int LAYOUT_LISTITEMEXPLOREMATCHES = 242;

  private static final int LAYOUT_LISTITEMFAMILYDETAILS = 243;

  private static final int LAYOUT_LISTITEMFAMILYPHOTOS = 244;

  private static final int LAYOUT_LISTITEMFAMILYPHOTOSPROTECTED = 245;

  private static final int LAYOUT_LISTITEMFUTUREPACKAGE = 246;

  private static final int LAYOUT_LISTITEMHIDDENPROFILECOMMUNICATION = 247;

  private static final int LAYOUT_LISTITEMHOBBIES = 248;

  private static final int LAYOUT_LISTITEMHOBBIESITEM = 249;

  private static final int LAYOUT_LISTITEMHOMECOMPLETEPROFILE = 250;

  private static final int LAYOUT_LISTITEMHOMENEARME = 251;

  private static final int LAYOUT_LISTITEMHOMEPROFILE = 252;

  private static final int LAYOUT_LISTITEMHOMERECOMMENDEDPROFILES = 253;

  private static final int LAYOUT_LISTITEMHOMESUCCESSSTORIES = 254;

  private static final int LAYOUT_LISTITEMINBOXCOMMUNICATIONS = 255;

  private static final int LAYOUT_LISTITEMINBOXDETAILVIEWACTION = 256;

  private static final int LAYOUT_LISTITEMINBOXREQUESTS = 257;

  private static final int LAYOUT_LISTITEMINCOMPLETESECTION = 258;

  private static final int LAYOUT_LISTITEMINTERESTMESSAGE = 259;

  private static final int LAYOUT_LISTITEMINTERESTRECEIVED = 260;

  private static final int LAYOUT_LISTITEMINTERESTSHOBBIES = 261;

  private static final int LAYOUT_LISTITEMINTERESTSITEM = 262;

  private static final int LAYOUT_LISTITEMLOGOUTPROFILES = 263;

  private static final int LAYOUT_LISTITEMMOREMENU = 264;

  private static final int LAYOUT_LISTITEMMOREMENUSINGLELINE = 265;

  private static final int LAYOUT_LISTITEMNOTIFICATIONS = 266;

  private static final int LAYOUT_LISTITEMPADDINGONERROR = 267;

  private static final int LAYOUT_LISTITEMPREFERENCEMATCH = 268;

  private static final int LAYOUT_LISTITEMPROFILEDETAILFIELD = 269;

  private static final int LAYOUT_LISTITEMRECOMMENDEDPROFILESNEW = 270;

  private static final int LAYOUT_LISTITEMREFERENCECONTACTCALL = 271;

  private static final int LAYOUT_LISTITEMREQUESTSNOTACTIVE = 272;

  private static final int LAYOUT_LISTITEMRESPONDTOREQUEST = 273;

  private static final int LAYOUT_LISTITEMROYALCOMMUNICATIONLISTING = 274;

  private static final int LAYOUT_LISTITEMROYALFREEUSERPROFILES = 275;

  private static final int LAYOUT_LISTITEMROYALHIDDENLAYOUT = 276;

  private static final int LAYOUT_LISTITEMROYALMATCHRECEIVED = 277;

  private static final int LAYOUT_LISTITEMROYALSHORTLISTEDPROFILES = 278;

  private static final int LAYOUT_LISTITEMSCHOOLEDUCATIONEDIT = 279;

  private static final int LAYOUT_LISTITEMSENDPASSWORD = 280;

  private static final int LAYOUT_LISTITEMSENDREMINDER = 281;

  private static final int LAYOUT_LISTITEMSENTCOMMUNICATION = 282;

  private static final int LAYOUT_LISTITEMSHORTLISTED = 283;

  private static final int LAYOUT_LISTITEMSHORTLISTEDTAB = 284;

  private static final int LAYOUT_LISTITEMSIMILARPROFILES = 285;

  private static final int LAYOUT_LISTITEMSIMPLECOMMUNICATION = 286;

  private static final int LAYOUT_LISTITEMSUCCESSSTORY = 287;

  private static final int LAYOUT_LISTITEMSUPPORTOPTION = 288;

  private static final int LAYOUT_LISTITEMTABFAMILY = 289;

  private static final int LAYOUT_LISTITEMTABINDICATOR = 290;

  private static final int LAYOUT_LISTITEMTITLE = 291;

  private static final int LAYOUT_LISTITEMTITLECONTACTVIEW = 292;

  private static final int LAYOUT_LISTITEMTITLEEDUCATIONEDIT = 293;

  private static final int LAYOUT_LISTITEMTITLEEDUCATIONTIMELINE = 294;

  private static final int LAYOUT_LISTITEMTITLENOTIFICATIONTIMELINE = 295;

  private static final int LAYOUT_LISTITEMTRUSTBADGES = 296;

  private static final int LAYOUT_LISTITEMVIEWMORE = 297;

  private static final int LAYOUT_LISTITEMVIRTUALDETAILVIEWCANCELACTION = 298;

  private static final int LAYOUT_LISTITEMVIRTUALMEET = 299;

  /**
   * Id 300 is paired with list_virtual_meet_interest_received, which has no item_ in its name.
   */
  private static final int LAYOUT_LISTVIRTUALMEETINTERESTRECEIVED = 300;

  /**
   * Ids 301 to 305 are the listing_ layouts used for profile rows and view counts.
   */
  private static final int LAYOUT_LISTINGLAYOUTITEM = 301;

  private static final int LAYOUT_LISTINGLAYOUTITEMFAVOURITES = 302;

  private static final int LAYOUT_LISTINGLAYOUTITEMFREEUSERBLURR = 303;

  private static final int LAYOUT_LISTINGPHOTOVIEWCOUNTITEM = 304;

  private static final int LAYOUT_LISTINGPROFILESVIEWEDLAYOUT = 305;

  /**
   * Ids 306 and 307 are the two load-state footers. Each builds a different progress binding.
   */
  private static final int LAYOUT_LOADSTATEFOOTER = 306;

  private static final int LAYOUT_LOADSTATEFOOTERACTIVITYLOG = 307;

  /**
   * Ids 308 to 318 are miscellaneous layouts, from logout_bottomsheet to
   * profile_activity_details_bottomsheet.
   */
  private static final int LAYOUT_LOGOUTBOTTOMSHEET = 308;

  private static final int LAYOUT_MULTISECTIONLISTITEM = 309;

  private static final int LAYOUT_MULTISECTIONLISTITEMHEADER = 310;

  private static final int LAYOUT_NEWSLISTITEM = 311;

  private static final int LAYOUT_NOTIFICATIONFILTERBOTTOMSHEET = 312;

  private static final int LAYOUT_OUTGOINGCHATLISTITEM = 313;

  private static final int LAYOUT_PACKAGEDETAILSBOTTOMSHEET = 314;

  private static final int LAYOUT_PHOTOVIEWFILTER = 315;

  private static final int LAYOUT_POPUPHOME = 316;

  private static final int LAYOUT_PROFILEACTIVITIESROWITEM = 317;

  private static final int LAYOUT_PROFILEACTIVITYDETAILSBOTTOMSHEET = 318;

  /**
   * Ids 319 to 323 are the five profile_detail_ sections. Ids 330 to 333 are four royal_
   * counterparts, with no royal communication banner.
   */
  private static final int LAYOUT_PROFILEDETAILABOUTUSER = 319;

  private static final int LAYOUT_PROFILEDETAILBASICUSERINFORMATION = 320;

  private static final int LAYOUT_PROFILEDETAILCOMMUNICATIONBANNER = 321;

  private static final int LAYOUT_PROFILEDETAILPARTNERPREFERENCE = 322;

  private static final int LAYOUT_PROFILEDETAILPERSONALDETAILS = 323;

  private static final int LAYOUT_RECENTREQUESTLISTITEMROW = 324;

  private static final int LAYOUT_RECENTSEARCHLISTITEM = 325;

  /**
   * Paired with R.layout.royal_dashboard_commuincation_layout. The constant, the resource and the
   * tag all use this same spelling.
   */
  private static final int LAYOUT_ROYALDASHBOARDCOMMUINCATIONLAYOUT = 326;

  private static final int LAYOUT_ROYALDASHBOARDLISTINGLAYOUT = 327;

  private static final int LAYOUT_ROYALLISTINGFAVOURITEITEM = 328;

  private static final int LAYOUT_ROYALLISTINGLAYOUTITEM = 329;

  private static final int LAYOUT_ROYALPROFILEDETAILABOUTUSER = 330;

  private static final int LAYOUT_ROYALPROFILEDETAILBASICUSERINFORMATION = 331;

  private static final int LAYOUT_ROYALPROFILEDETAILPARTNERPREFERENCE = 332;

  private static final int LAYOUT_ROYALPROFILEDETAILPERSONALDETAILS = 333;

  /**
   * Ids 334 and 335 are two distinct saved-search row layouts: saved_search_item and
   * saved_search_list_item.
   */
  private static final int LAYOUT_SAVEDSEARCHITEM = 334;

  private static final int LAYOUT_SAVEDSEARCHLISTITEM = 335;

  private static final int LAYOUT_SHORTLISTEDITEMLAYOUTS = 336;

  /**
   * Ids 337 to 339 are the simple_list_item family: the plain row, the text-only row and the row
   * with an image.
   */
  private static final int LAYOUT_SIMPLELISTITEM = 337;

  private static final int LAYOUT_SIMPLELISTITEMTEXTONLY = 338;

  private static final int LAYOUT_SIMPLELISTITEMWITHIMAGE = 339;

  private static final int LAYOUT_SUCCESSSTORYDETAILSLIDERITEM = 340;

  private static final int LAYOUT_SUCCESSSTORYLISTINGCOMMON = 341;

  private static final int LAYOUT_TOPLISTINGLAYOUTITEM = 342;

  private static final int LAYOUT_UPLOADPHOTOSBOTTOMSHEET = 343;

  /**
   * 344 is the highest local id, and it equals the initial capacity given to layoutIds and to
   * InnerLayoutIdLookup. Both containers grow past their initial capacity, so a 345th layout needs
   * no other change to them.
   */
  private static final int LAYOUT_VIRTUALMEETINGLISTINGCOMMON = 344;

  // Maps layout resource ids to the local indices used in getDataBinder.
  private static final SparseIntArray layoutIds = new SparseIntArray(344);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each put is keyed by a constant from R rather than a literal number, so the table stays in
    // step with whatever ids the build assigns. Resource names are unique, so no put here
    // overwrites another.
    layoutIds.put(R.layout.activity_account_settings, LAYOUT_ACTIVITYACCOUNTSETTINGS);
    layoutIds.put(R.layout.activity_common_web_view, LAYOUT_ACTIVITYCOMMONWEBVIEW);
    layoutIds.put(R.layout.activity_custom_web, LAYOUT_ACTIVITYCUSTOMWEB);
    layoutIds.put(R.layout.activity_favourites, LAYOUT_ACTIVITYFAVOURITES);
    layoutIds.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    layoutIds.put(R.layout.activity_force_update, LAYOUT_ACTIVITYFORCEUPDATE);
    layoutIds.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    layoutIds.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    layoutIds.put(R.layout.activity_inbox, LAYOUT_ACTIVITYINBOX);
    layoutIds.put(R.layout.activity_inbox_dash_board, LAYOUT_ACTIVITYINBOXDASHBOARD);
    layoutIds.put(R.layout.activity_inbox_details, LAYOUT_ACTIVITYINBOXDETAILS);
    layoutIds.put(R.layout.activity_intro_screen, LAYOUT_ACTIVITYINTROSCREEN);
    layoutIds.put(R.layout.activity_landing, LAYOUT_ACTIVITYLANDING);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_match_watch, LAYOUT_ACTIVITYMATCHWATCH);
    layoutIds.put(R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
    layoutIds.put(R.layout.activity_my_album_detail, LAYOUT_ACTIVITYMYALBUMDETAIL);
    layoutIds.put(R.layout.activity_network_error, LAYOUT_ACTIVITYNETWORKERROR);
    layoutIds.put(R.layout.activity_photo_views, LAYOUT_ACTIVITYPHOTOVIEWS);
    layoutIds.put(R.layout.activity_profile_detail, LAYOUT_ACTIVITYPROFILEDETAIL);
    layoutIds.put(R.layout.activity_profile_listing, LAYOUT_ACTIVITYPROFILELISTING);
    layoutIds.put(R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
    layoutIds.put(R.layout.activity_royal_communication, LAYOUT_ACTIVITYROYALCOMMUNICATION);
    layoutIds.put(R.layout.activity_royal_communication_listing, LAYOUT_ACTIVITYROYALCOMMUNICATIONLISTING);
    layoutIds.put(R.layout.activity_royal_dashboard, LAYOUT_ACTIVITYROYALDASHBOARD);
    // Uses royale with a trailing e, while the neighbouring puts use royal. The tag literal in
    // case 27 and the lookup key for this layout use the same royale spelling.
    layoutIds.put(R.layout.activity_royale_shortlist, LAYOUT_ACTIVITYROYALESHORTLIST);
    layoutIds.put(R.layout.activity_search_listing, LAYOUT_ACTIVITYSEARCHLISTING);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    layoutIds.put(R.layout.activity_success_story_detail, LAYOUT_ACTIVITYSUCCESSSTORYDETAIL);
    layoutIds.put(R.layout.activity_upload_photo, LAYOUT_ACTIVITYUPLOADPHOTO);
    layoutIds.put(R.layout.activity_view_horoscope, LAYOUT_ACTIVITYVIEWHOROSCOPE);
    layoutIds.put(R.layout.activity_youtube_player, LAYOUT_ACTIVITYYOUTUBEPLAYER);
    layoutIds.put(R.layout.bottom_sheet_about_me_sample, LAYOUT_BOTTOMSHEETABOUTMESAMPLE);
    layoutIds.put(R.layout.bottom_sheet_change_profile_password, LAYOUT_BOTTOMSHEETCHANGEPROFILEPASSWORD);
    layoutIds.put(R.layout.bottom_sheet_change_profile_status, LAYOUT_BOTTOMSHEETCHANGEPROFILESTATUS);
    layoutIds.put(R.layout.bottom_sheet_common_list, LAYOUT_BOTTOMSHEETCOMMONLIST);
    layoutIds.put(R.layout.bottom_sheet_complete_profile, LAYOUT_BOTTOMSHEETCOMPLETEPROFILE);
    layoutIds.put(R.layout.bottom_sheet_delete_profile, LAYOUT_BOTTOMSHEETDELETEPROFILE);
    layoutIds.put(R.layout.bottom_sheet_education_list, LAYOUT_BOTTOMSHEETEDUCATIONLIST);
    layoutIds.put(R.layout.bottom_sheet_hide_profile_status, LAYOUT_BOTTOMSHEETHIDEPROFILESTATUS);
    layoutIds.put(R.layout.bottom_sheet_hobbies, LAYOUT_BOTTOMSHEETHOBBIES);
    layoutIds.put(R.layout.bottom_sheet_image_upload_progress, LAYOUT_BOTTOMSHEETIMAGEUPLOADPROGRESS);
    layoutIds.put(R.layout.bottom_sheet_incomplete_sections, LAYOUT_BOTTOMSHEETINCOMPLETESECTIONS);
    layoutIds.put(R.layout.bottom_sheet_interests, LAYOUT_BOTTOMSHEETINTERESTS);
    layoutIds.put(R.layout.bottom_sheet_recommended_photo_tips, LAYOUT_BOTTOMSHEETRECOMMENDEDPHOTOTIPS);
    layoutIds.put(R.layout.bottom_sheet_residential_status, LAYOUT_BOTTOMSHEETRESIDENTIALSTATUS);
    layoutIds.put(R.layout.bottom_sheet_royal_package, LAYOUT_BOTTOMSHEETROYALPACKAGE);
    layoutIds.put(R.layout.bottom_sheet_saved_search, LAYOUT_BOTTOMSHEETSAVEDSEARCH);
    layoutIds.put(R.layout.bottom_sheet_set_email_alerts, LAYOUT_BOTTOMSHEETSETEMAILALERTS);
    layoutIds.put(R.layout.bottom_sheet_set_photo_horoscope_password, LAYOUT_BOTTOMSHEETSETPHOTOHOROSCOPEPASSWORD);
    layoutIds.put(R.layout.bottom_sheet_upload_id_proof, LAYOUT_BOTTOMSHEETUPLOADIDPROOF);
    layoutIds.put(R.layout.bottom_sheet_welcome_royale, LAYOUT_BOTTOMSHEETWELCOMEROYALE);
    // Keyed by bottomsheet_schedule_quaranix although the constant name says VIRTUALMEET. Renaming
    // the resource means updating three things together: this put, the tag literal in case 55 and
    // the matching InnerLayoutIdLookup key.
    layoutIds.put(R.layout.bottomsheet_schedule_quaranix, LAYOUT_BOTTOMSHEETSCHEDULEVIRTUALMEET);
    layoutIds.put(R.layout.bottomsheet_share_virtual_meet, LAYOUT_BOTTOMSHEETSHAREVIRTUALMEET);
    // The third bottomsheet_ put, paired with 57. The words in this resource name come in a
    // different order from the constant name.
    layoutIds.put(R.layout.bottomsheet_quaranix_viewdetail, LAYOUT_BOTTOMSHEETVIRTUALMEETVIEWDETAIL);
    layoutIds.put(R.layout.card_astro_matches_my_account, LAYOUT_CARDASTROMATCHESMYACCOUNT);
    layoutIds.put(R.layout.card_family_member, LAYOUT_CARDFAMILYMEMBER);
    layoutIds.put(R.layout.card_family_parent, LAYOUT_CARDFAMILYPARENT);
    layoutIds.put(R.layout.card_home_addon_plan, LAYOUT_CARDHOMEADDONPLAN);
    layoutIds.put(R.layout.card_home_auto_search, LAYOUT_CARDHOMEAUTOSEARCH);
    layoutIds.put(R.layout.card_home_complete_now, LAYOUT_CARDHOMECOMPLETENOW);
    layoutIds.put(R.layout.card_home_complete_profile, LAYOUT_CARDHOMECOMPLETEPROFILE);
    layoutIds.put(R.layout.card_home_daily_recommendations, LAYOUT_CARDHOMEDAILYRECOMMENDATIONS);
    layoutIds.put(R.layout.card_home_mutual_match_profiles, LAYOUT_CARDHOMEMUTUALMATCHPROFILES);
    layoutIds.put(R.layout.card_home_near_me, LAYOUT_CARDHOMENEARME);
    layoutIds.put(R.layout.card_home_new_match, LAYOUT_CARDHOMENEWMATCH);
    layoutIds.put(R.layout.card_home_new_user, LAYOUT_CARDHOMENEWUSER);
    layoutIds.put(R.layout.card_home_plan, LAYOUT_CARDHOMEPLAN);
    layoutIds.put(R.layout.card_home_recent_communication, LAYOUT_CARDHOMERECENTCOMMUNICATION);
    layoutIds.put(R.layout.card_home_recommended_profile_new, LAYOUT_CARDHOMERECOMMENDEDPROFILENEW);
    layoutIds.put(R.layout.card_home_recommended_profiles, LAYOUT_CARDHOMERECOMMENDEDPROFILES);
    layoutIds.put(R.layout.card_home_success_stories, LAYOUT_CARDHOMESUCCESSSTORIES);
    layoutIds.put(R.layout.card_home_upcoming_virtual_meet, LAYOUT_CARDHOMEUPCOMINGVIRTUALMEET);
    layoutIds.put(R.layout.card_home_who_visited_me, LAYOUT_CARDHOMEWHOVISITEDME);
    layoutIds.put(R.layout.card_horoscope_my_account, LAYOUT_CARDHOROSCOPEMYACCOUNT);
    layoutIds.put(R.layout.card_royal_home_user, LAYOUT_CARDROYALHOMEUSER);
    layoutIds.put(R.layout.card_user_details_my_account, LAYOUT_CARDUSERDETAILSMYACCOUNT);
    layoutIds.put(R.layout.chatbot_popup, LAYOUT_CHATBOTPOPUP);
    layoutIds.put(R.layout.chip_list_image_item, LAYOUT_CHIPLISTIMAGEITEM);
    layoutIds.put(R.layout.chip_list_item, LAYOUT_CHIPLISTITEM);
    layoutIds.put(R.layout.chip_list_item_home, LAYOUT_CHIPLISTITEMHOME);
    layoutIds.put(R.layout.chip_list_item_notification_topic, LAYOUT_CHIPLISTITEMNOTIFICATIONTOPIC);
    layoutIds.put(R.layout.chip_list_item_small, LAYOUT_CHIPLISTITEMSMALL);
    layoutIds.put(R.layout.communication_item_layout, LAYOUT_COMMUNICATIONITEMLAYOUT);
    layoutIds.put(R.layout.delete_bottom_sheet, LAYOUT_DELETEBOTTOMSHEET);
    layoutIds.put(R.layout.delete_item_layout_favourites, LAYOUT_DELETEITEMLAYOUTFAVOURITES);
    layoutIds.put(R.layout.deleted_item_layout, LAYOUT_DELETEDITEMLAYOUT);
    layoutIds.put(R.layout.dummy_layout, LAYOUT_DUMMYLAYOUT);
    layoutIds.put(R.layout.education_selected_list_item, LAYOUT_EDUCATIONSELECTEDLISTITEM);
    layoutIds.put(R.layout.fragment_about_me, LAYOUT_FRAGMENTABOUTME);
    layoutIds.put(R.layout.fragment_account_settings, LAYOUT_FRAGMENTACCOUNTSETTINGS);
    layoutIds.put(R.layout.fragment_active_plus_dashboard, LAYOUT_FRAGMENTACTIVEPLUSDASHBOARD);
    layoutIds.put(R.layout.fragment_add_filter, LAYOUT_FRAGMENTADDFILTER);
    layoutIds.put(R.layout.fragment_address_and_contact, LAYOUT_FRAGMENTADDRESSANDCONTACT);
    layoutIds.put(R.layout.fragment_astro_match, LAYOUT_FRAGMENTASTROMATCH);
    layoutIds.put(R.layout.fragment_block_by_id, LAYOUT_FRAGMENTBLOCKBYID);
    layoutIds.put(R.layout.fragment_common_support, LAYOUT_FRAGMENTCOMMONSUPPORT);
    layoutIds.put(R.layout.fragment_communications, LAYOUT_FRAGMENTCOMMUNICATIONS);
    layoutIds.put(R.layout.fragment_communications_structure, LAYOUT_FRAGMENTCOMMUNICATIONSSTRUCTURE);
    layoutIds.put(R.layout.fragment_contact_verification, LAYOUT_FRAGMENTCONTACTVERIFICATION);
    layoutIds.put(R.layout.fragment_contact_view, LAYOUT_FRAGMENTCONTACTVIEW);
    layoutIds.put(R.layout.fragment_contact_view_count, LAYOUT_FRAGMENTCONTACTVIEWCOUNT);
    layoutIds.put(R.layout.fragment_contact_view_family_item, LAYOUT_FRAGMENTCONTACTVIEWFAMILYITEM);
    layoutIds.put(R.layout.fragment_contact_view_item, LAYOUT_FRAGMENTCONTACTVIEWITEM);
    layoutIds.put(R.layout.fragment_contacts_viewed, LAYOUT_FRAGMENTCONTACTSVIEWED);
    layoutIds.put(R.layout.fragment_created_for, LAYOUT_FRAGMENTCREATEDFOR);
    layoutIds.put(R.layout.fragment_dashboard_count, LAYOUT_FRAGMENTDASHBOARDCOUNT);
    layoutIds.put(R.layout.fragment_edit_about_me, LAYOUT_FRAGMENTEDITABOUTME);
    layoutIds.put(R.layout.fragment_edit_address, LAYOUT_FRAGMENTEDITADDRESS);
    layoutIds.put(R.layout.fragment_edit_contact, LAYOUT_FRAGMENTEDITCONTACT);
    layoutIds.put(R.layout.fragment_edit_family, LAYOUT_FRAGMENTEDITFAMILY);
    layoutIds.put(R.layout.fragment_edit_hobbies, LAYOUT_FRAGMENTEDITHOBBIES);
    layoutIds.put(R.layout.fragment_edit_hobbies_and_interests, LAYOUT_FRAGMENTEDITHOBBIESANDINTERESTS);
    layoutIds.put(R.layout.fragment_edit_lifestyle, LAYOUT_FRAGMENTEDITLIFESTYLE);
    layoutIds.put(R.layout.fragment_edit_location, LAYOUT_FRAGMENTEDITLOCATION);
    layoutIds.put(R.layout.fragment_edit_parent, LAYOUT_FRAGMENTEDITPARENT);
    layoutIds.put(R.layout.fragment_edit_partner_preference, LAYOUT_FRAGMENTEDITPARTNERPREFERENCE);
    layoutIds.put(R.layout.fragment_edit_personal, LAYOUT_FRAGMENTEDITPERSONAL);
    layoutIds.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    layoutIds.put(R.layout.fragment_edit_profile_address, LAYOUT_FRAGMENTEDITPROFILEADDRESS);
    layoutIds.put(R.layout.fragment_edit_reference, LAYOUT_FRAGMENTEDITREFERENCE);
    layoutIds.put(R.layout.fragment_edit_religion_caste, LAYOUT_FRAGMENTEDITRELIGIONCASTE);
    layoutIds.put(R.layout.fragment_edit_sibling_sister_details, LAYOUT_FRAGMENTEDITSIBLINGSISTERDETAILS);
    layoutIds.put(R.layout.fragment_edit_siblings_details, LAYOUT_FRAGMENTEDITSIBLINGSDETAILS);
    layoutIds.put(R.layout.fragment_education, LAYOUT_FRAGMENTEDUCATION);
    layoutIds.put(R.layout.fragment_education_edit, LAYOUT_FRAGMENTEDUCATIONEDIT);
    layoutIds.put(R.layout.fragment_email_edit_verification, LAYOUT_FRAGMENTEMAILEDITVERIFICATION);
    layoutIds.put(R.layout.fragment_email_verification, LAYOUT_FRAGMENTEMAILVERIFICATION);
    layoutIds.put(R.layout.fragment_enable_location, LAYOUT_FRAGMENTENABLELOCATION);
    layoutIds.put(R.layout.fragment_family_details, LAYOUT_FRAGMENTFAMILYDETAILS);
    layoutIds.put(R.layout.fragment_favourite, LAYOUT_FRAGMENTFAVOURITE);
    layoutIds.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    layoutIds.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    layoutIds.put(R.layout.fragment_forward_profile, LAYOUT_FRAGMENTFORWARDPROFILE);
    layoutIds.put(R.layout.fragment_gallery_video, LAYOUT_FRAGMENTGALLERYVIDEO);
    layoutIds.put(R.layout.fragment_gdpr_policy, LAYOUT_FRAGMENTGDPRPOLICY);
    layoutIds.put(R.layout.fragment_general_info, LAYOUT_FRAGMENTGENERALINFO);
    layoutIds.put(R.layout.fragment_generate_horoscope, LAYOUT_FRAGMENTGENERATEHOROSCOPE);
    layoutIds.put(R.layout.fragment_height, LAYOUT_FRAGMENTHEIGHT);
    layoutIds.put(R.layout.fragment_height_input, LAYOUT_FRAGMENTHEIGHTINPUT);
    layoutIds.put(R.layout.fragment_hobbies_and_interests, LAYOUT_FRAGMENTHOBBIESANDINTERESTS);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_image_gallery, LAYOUT_FRAGMENTIMAGEGALLERY);
    layoutIds.put(R.layout.fragment_image_gallery_item, LAYOUT_FRAGMENTIMAGEGALLERYITEM);
    layoutIds.put(R.layout.fragment_inbox_communication, LAYOUT_FRAGMENTINBOXCOMMUNICATION);
    layoutIds.put(R.layout.fragment_inbox_communication_structure, LAYOUT_FRAGMENTINBOXCOMMUNICATIONSTRUCTURE);
    layoutIds.put(R.layout.fragment_inbox_detail, LAYOUT_FRAGMENTINBOXDETAIL);
    layoutIds.put(R.layout.fragment_inbox_detail_messages, LAYOUT_FRAGMENTINBOXDETAILMESSAGES);
    layoutIds.put(R.layout.fragment_inbox_requests, LAYOUT_FRAGMENTINBOXREQUESTS);
    layoutIds.put(R.layout.fragment_inbox_requests_structure, LAYOUT_FRAGMENTINBOXREQUESTSSTRUCTURE);
    layoutIds.put(R.layout.fragment_incomplete_remaining, LAYOUT_FRAGMENTINCOMPLETEREMAINING);
    layoutIds.put(R.layout.fragment_interest_success_free_user, LAYOUT_FRAGMENTINTERESTSUCCESSFREEUSER);
    layoutIds.put(R.layout.fragment_list_freeuser_upgrade_bottomsheet, LAYOUT_FRAGMENTLISTFREEUSERUPGRADEBOTTOMSHEET);
    layoutIds.put(R.layout.fragment_listing, LAYOUT_FRAGMENTLISTING);
    layoutIds.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    layoutIds.put(R.layout.fragment_manage_horoscope, LAYOUT_FRAGMENTMANAGEHOROSCOPE);
    layoutIds.put(R.layout.fragment_marital_status, LAYOUT_FRAGMENTMARITALSTATUS);
    layoutIds.put(R.layout.fragment_media_protected, LAYOUT_FRAGMENTMEDIAPROTECTED);
    layoutIds.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    layoutIds.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    layoutIds.put(R.layout.fragment_mt_religion_caste, LAYOUT_FRAGMENTMTRELIGIONCASTE);
    layoutIds.put(R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    layoutIds.put(R.layout.fragment_my_activity, LAYOUT_FRAGMENTMYACTIVITY);
    layoutIds.put(R.layout.fragment_name_and_dob, LAYOUT_FRAGMENTNAMEANDDOB);
    layoutIds.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    layoutIds.put(R.layout.fragment_occupation, LAYOUT_FRAGMENTOCCUPATION);
    layoutIds.put(R.layout.fragment_partner_preference, LAYOUT_FRAGMENTPARTNERPREFERENCE);
    layoutIds.put(R.layout.fragment_phone_verification, LAYOUT_FRAGMENTPHONEVERIFICATION);
    layoutIds.put(R.layout.fragment_photo_views, LAYOUT_FRAGMENTPHOTOVIEWS);
    layoutIds.put(R.layout.fragment_preferences_match, LAYOUT_FRAGMENTPREFERENCESMATCH);
    layoutIds.put(R.layout.fragment_proceed_interest, LAYOUT_FRAGMENTPROCEEDINTEREST);
    layoutIds.put(R.layout.fragment_proceed_message, LAYOUT_FRAGMENTPROCEEDMESSAGE);
    layoutIds.put(R.layout.fragment_proceed_sms, LAYOUT_FRAGMENTPROCEEDSMS);
    layoutIds.put(R.layout.fragment_profile_detail, LAYOUT_FRAGMENTPROFILEDETAIL);
    layoutIds.put(R.layout.fragment_profile_detail_structure, LAYOUT_FRAGMENTPROFILEDETAILSTRUCTURE);
    layoutIds.put(R.layout.fragment_received_interest, LAYOUT_FRAGMENTRECEIVEDINTEREST);
    layoutIds.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    layoutIds.put(R.layout.fragment_request_media, LAYOUT_FRAGMENTREQUESTMEDIA);
    layoutIds.put(R.layout.fragment_resume_registration, LAYOUT_FRAGMENTRESUMEREGISTRATION);
    layoutIds.put(R.layout.fragment_royal_communication_list, LAYOUT_FRAGMENTROYALCOMMUNICATIONLIST);
    layoutIds.put(R.layout.fragment_royal_dashboard, LAYOUT_FRAGMENTROYALDASHBOARD);
    layoutIds.put(R.layout.fragment_royal_more, LAYOUT_FRAGMENTROYALMORE);
    layoutIds.put(R.layout.fragment_royal_profile_detail, LAYOUT_FRAGMENTROYALPROFILEDETAIL);
    layoutIds.put(R.layout.fragment_royal_short_list, LAYOUT_FRAGMENTROYALSHORTLIST);
    layoutIds.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    layoutIds.put(R.layout.fragment_searchlisting, LAYOUT_FRAGMENTSEARCHLISTING);
    layoutIds.put(R.layout.fragment_seconds_time_picker, LAYOUT_FRAGMENTSECONDSTIMEPICKER);
    layoutIds.put(R.layout.fragment_secure_account, LAYOUT_FRAGMENTSECUREACCOUNT);
    layoutIds.put(R.layout.fragment_select_age, LAYOUT_FRAGMENTSELECTAGE);
    layoutIds.put(R.layout.fragment_select_height, LAYOUT_FRAGMENTSELECTHEIGHT);
    layoutIds.put(R.layout.fragment_shortlisted, LAYOUT_FRAGMENTSHORTLISTED);
    layoutIds.put(R.layout.fragment_shortlisted_structure, LAYOUT_FRAGMENTSHORTLISTEDSTRUCTURE);
    layoutIds.put(R.layout.fragment_simple_list_with_search, LAYOUT_FRAGMENTSIMPLELISTWITHSEARCH);
    layoutIds.put(R.layout.fragment_success_story_detail_pager, LAYOUT_FRAGMENTSUCCESSSTORYDETAILPAGER);
    layoutIds.put(R.layout.fragment_terms_and_conditions, LAYOUT_FRAGMENTTERMSANDCONDITIONS);
    layoutIds.put(R.layout.fragment_terms_and_conditions_webview, LAYOUT_FRAGMENTTERMSANDCONDITIONSWEBVIEW);
    layoutIds.put(R.layout.fragment_upload_photo, LAYOUT_FRAGMENTUPLOADPHOTO);
    layoutIds.put(R.layout.fragment_verify_my_account_otp, LAYOUT_FRAGMENTVERIFYMYACCOUNTOTP);
    layoutIds.put(R.layout.fragment_verify_my_contact_ivr, LAYOUT_FRAGMENTVERIFYMYCONTACTIVR);
    // The resource name splits OTP into o_t_p. That spelling flows into the tag
    // "layout/fragment_verify_o_t_p_0", which case 202 must match exactly.
    layoutIds.put(R.layout.fragment_verify_o_t_p, LAYOUT_FRAGMENTVERIFYOTP);
    layoutIds.put(R.layout.fragment_verify_via_ivr, LAYOUT_FRAGMENTVERIFYVIAIVR);
    layoutIds.put(R.layout.fragment_verify_via_missed_call, LAYOUT_FRAGMENTVERIFYVIAMISSEDCALL);
    layoutIds.put(R.layout.fragment_view_password, LAYOUT_FRAGMENTVIEWPASSWORD);
    layoutIds.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    layoutIds.put(R.layout.incoming_chat_list_item, LAYOUT_INCOMINGCHATLISTITEM);
    layoutIds.put(R.layout.intro_view_pager_content, LAYOUT_INTROVIEWPAGERCONTENT);
    layoutIds.put(R.layout.item_accepted_profiles, LAYOUT_ITEMACCEPTEDPROFILES);
    layoutIds.put(R.layout.item_communication_profiles, LAYOUT_ITEMCOMMUNICATIONPROFILES);
    layoutIds.put(R.layout.item_inactive_profiles, LAYOUT_ITEMINACTIVEPROFILES);
    layoutIds.put(R.layout.item_pending_profiles, LAYOUT_ITEMPENDINGPROFILES);
    layoutIds.put(R.layout.item_rejected_profile, LAYOUT_ITEMREJECTEDPROFILE);
    layoutIds.put(R.layout.item_shortlisted_royal_tab, LAYOUT_ITEMSHORTLISTEDROYALTAB);
    layoutIds.put(R.layout.item_viewpager_home_daily_recommendation, LAYOUT_ITEMVIEWPAGERHOMEDAILYRECOMMENDATION);
    layoutIds.put(R.layout.layout_edit_dosham, LAYOUT_LAYOUTEDITDOSHAM);
    layoutIds.put(R.layout.list_item_account_settings, LAYOUT_LISTITEMACCOUNTSETTINGS);
    layoutIds.put(R.layout.list_item_active_plus_message_field, LAYOUT_LISTITEMACTIVEPLUSMESSAGEFIELD);
    // Keyed by the pluse spelling, matching the resource. Changing this to plus without changing
    // the resource would no longer compile, because the R field would not exist.
    layoutIds.put(R.layout.list_item_active_pluse_not_active, LAYOUT_LISTITEMACTIVEPLUSENOTACTIVE);
    layoutIds.put(R.layout.list_item_activity_log, LAYOUT_LISTITEMACTIVITYLOG);
    layoutIds.put(R.layout.list_item_activity_log_child, LAYOUT_LISTITEMACTIVITYLOGCHILD);
    layoutIds.put(R.layout.list_item_addon_package_details, LAYOUT_LISTITEMADDONPACKAGEDETAILS);
    layoutIds.put(R.layout.list_item_college_education_edit, LAYOUT_LISTITEMCOLLEGEEDUCATIONEDIT);
    layoutIds.put(R.layout.list_item_communication_request, LAYOUT_LISTITEMCOMMUNICATIONREQUEST);
    layoutIds.put(R.layout.list_item_communications, LAYOUT_LISTITEMCOMMUNICATIONS);
    layoutIds.put(R.layout.list_item_communications_not_active, LAYOUT_LISTITEMCOMMUNICATIONSNOTACTIVE);
    layoutIds.put(R.layout.list_item_company_education_edit, LAYOUT_LISTITEMCOMPANYEDUCATIONEDIT);
    layoutIds.put(R.layout.list_item_contact_field, LAYOUT_LISTITEMCONTACTFIELD);
    layoutIds.put(R.layout.list_item_contact_field_call, LAYOUT_LISTITEMCONTACTFIELDCALL);
    layoutIds.put(R.layout.list_item_contact_field_company, LAYOUT_LISTITEMCONTACTFIELDCOMPANY);
    layoutIds.put(R.layout.list_item_contact_field_pending, LAYOUT_LISTITEMCONTACTFIELDPENDING);
    layoutIds.put(R.layout.list_item_contact_field_rejected, LAYOUT_LISTITEMCONTACTFIELDREJECTED);
    layoutIds.put(R.layout.list_item_contact_numbers, LAYOUT_LISTITEMCONTACTNUMBERS);
    layoutIds.put(R.layout.list_item_contacts_viewed, LAYOUT_LISTITEMCONTACTSVIEWED);
    layoutIds.put(R.layout.list_item_delete_profile_found_partner_mm, LAYOUT_LISTITEMDELETEPROFILEFOUNDPARTNERMM);
    layoutIds.put(R.layout.list_item_delete_profile_reason, LAYOUT_LISTITEMDELETEPROFILEREASON);
    // The first of three numbered delete-reason rows. The digit is part of the resource name, so
    // these puts are distinct keys, not variants of id 236.
    layoutIds.put(R.layout.list_item_delete_profile_reason_2, LAYOUT_LISTITEMDELETEPROFILEREASON2);
    layoutIds.put(R.layout.list_item_delete_profile_reason_3, LAYOUT_LISTITEMDELETEPROFILEREASON3);
    layoutIds.put(R.layout.list_item_delete_profile_reason_4, LAYOUT_LISTITEMDELETEPROFILEREASON4);
    layoutIds.put(R.layout.list_item_delete_profile_sub_reason, LAYOUT_LISTITEMDELETEPROFILESUBREASON);
    layoutIds.put(R.layout.list_item_detail_education_timeline, LAYOUT_LISTITEMDETAILEDUCATIONTIMELINE);
    layoutIds.put(R.layout.list_item_explore_matches, LAYOUT_LISTITEMEXPLOREMATCHES);
    layoutIds.put(R.layout.list_item_family_details, LAYOUT_LISTITEMFAMILYDETAILS);
    layoutIds.put(R.layout.list_item_family_photos, LAYOUT_LISTITEMFAMILYPHOTOS);
    layoutIds.put(R.layout.list_item_family_photos_protected, LAYOUT_LISTITEMFAMILYPHOTOSPROTECTED);
    layoutIds.put(R.layout.list_item_future_package, LAYOUT_LISTITEMFUTUREPACKAGE);
    layoutIds.put(R.layout.list_item_hidden_profile_communication, LAYOUT_LISTITEMHIDDENPROFILECOMMUNICATION);
    layoutIds.put(R.layout.list_item_hobbies, LAYOUT_LISTITEMHOBBIES);
    layoutIds.put(R.layout.list_item_hobbies_item, LAYOUT_LISTITEMHOBBIESITEM);
    layoutIds.put(R.layout.list_item_home_complete_profile, LAYOUT_LISTITEMHOMECOMPLETEPROFILE);
    layoutIds.put(R.layout.list_item_home_near_me, LAYOUT_LISTITEMHOMENEARME);
    layoutIds.put(R.layout.list_item_home_profile, LAYOUT_LISTITEMHOMEPROFILE);
    layoutIds.put(R.layout.list_item_home_recommended_profiles, LAYOUT_LISTITEMHOMERECOMMENDEDPROFILES);
    layoutIds.put(R.layout.list_item_home_success_stories, LAYOUT_LISTITEMHOMESUCCESSSTORIES);
    layoutIds.put(R.layout.list_item_inbox_communications, LAYOUT_LISTITEMINBOXCOMMUNICATIONS);
    layoutIds.put(R.layout.list_item_inbox_detail_view_action, LAYOUT_LISTITEMINBOXDETAILVIEWACTION);
    layoutIds.put(R.layout.list_item_inbox_requests, LAYOUT_LISTITEMINBOXREQUESTS);
    layoutIds.put(R.layout.list_item_incomplete_section, LAYOUT_LISTITEMINCOMPLETESECTION);
    layoutIds.put(R.layout.list_item_interest_message, LAYOUT_LISTITEMINTERESTMESSAGE);
    layoutIds.put(R.layout.list_item_interest_received, LAYOUT_LISTITEMINTERESTRECEIVED);
    layoutIds.put(R.layout.list_item_interests_hobbies, LAYOUT_LISTITEMINTERESTSHOBBIES);
    layoutIds.put(R.layout.list_item_interests_item, LAYOUT_LISTITEMINTERESTSITEM);
    layoutIds.put(R.layout.list_item_logout_profiles, LAYOUT_LISTITEMLOGOUTPROFILES);
    layoutIds.put(R.layout.list_item_more_menu, LAYOUT_LISTITEMMOREMENU);
    layoutIds.put(R.layout.list_item_more_menu_single_line, LAYOUT_LISTITEMMOREMENUSINGLELINE);
    layoutIds.put(R.layout.list_item_notifications, LAYOUT_LISTITEMNOTIFICATIONS);
    layoutIds.put(R.layout.list_item_padding_on_error, LAYOUT_LISTITEMPADDINGONERROR);
    layoutIds.put(R.layout.list_item_preference_match, LAYOUT_LISTITEMPREFERENCEMATCH);
    layoutIds.put(R.layout.list_item_profile_detail_field, LAYOUT_LISTITEMPROFILEDETAILFIELD);
    layoutIds.put(R.layout.list_item_recommended_profiles_new, LAYOUT_LISTITEMRECOMMENDEDPROFILESNEW);
    layoutIds.put(R.layout.list_item_reference_contact_call, LAYOUT_LISTITEMREFERENCECONTACTCALL);
    layoutIds.put(R.layout.list_item_requests_not_active, LAYOUT_LISTITEMREQUESTSNOTACTIVE);
    layoutIds.put(R.layout.list_item_respond_to_request, LAYOUT_LISTITEMRESPONDTOREQUEST);
    layoutIds.put(R.layout.list_item_royal_communication_listing, LAYOUT_LISTITEMROYALCOMMUNICATIONLISTING);
    layoutIds.put(R.layout.list_item_royal_free_user_profiles, LAYOUT_LISTITEMROYALFREEUSERPROFILES);
    layoutIds.put(R.layout.list_item_royal_hidden_layout, LAYOUT_LISTITEMROYALHIDDENLAYOUT);
    layoutIds.put(R.layout.list_item_royal_match_received, LAYOUT_LISTITEMROYALMATCHRECEIVED);
    layoutIds.put(R.layout.list_item_royal_shortlisted_profiles, LAYOUT_LISTITEMROYALSHORTLISTEDPROFILES);
    layoutIds.put(R.layout.list_item_school_education_edit, LAYOUT_LISTITEMSCHOOLEDUCATIONEDIT);
    layoutIds.put(R.layout.list_item_send_password, LAYOUT_LISTITEMSENDPASSWORD);
    layoutIds.put(R.layout.list_item_send_reminder, LAYOUT_LISTITEMSENDREMINDER);
    layoutIds.put(R.layout.list_item_sent_communication, LAYOUT_LISTITEMSENTCOMMUNICATION);
    layoutIds.put(R.layout.list_item_shortlisted, LAYOUT_LISTITEMSHORTLISTED);
    layoutIds.put(R.layout.list_item_shortlisted_tab, LAYOUT_LISTITEMSHORTLISTEDTAB);
    layoutIds.put(R.layout.list_item_similar_profiles, LAYOUT_LISTITEMSIMILARPROFILES);
    layoutIds.put(R.layout.list_item_simple_communication, LAYOUT_LISTITEMSIMPLECOMMUNICATION);
    layoutIds.put(R.layout.list_item_success_story, LAYOUT_LISTITEMSUCCESSSTORY);
    layoutIds.put(R.layout.list_item_support_option, LAYOUT_LISTITEMSUPPORTOPTION);
    layoutIds.put(R.layout.list_item_tab_family, LAYOUT_LISTITEMTABFAMILY);
    layoutIds.put(R.layout.list_item_tab_indicator, LAYOUT_LISTITEMTABINDICATOR);
    layoutIds.put(R.layout.list_item_title, LAYOUT_LISTITEMTITLE);
    layoutIds.put(R.layout.list_item_title_contact_view, LAYOUT_LISTITEMTITLECONTACTVIEW);
    layoutIds.put(R.layout.list_item_title_education_edit, LAYOUT_LISTITEMTITLEEDUCATIONEDIT);
    layoutIds.put(R.layout.list_item_title_education_timeline, LAYOUT_LISTITEMTITLEEDUCATIONTIMELINE);
    layoutIds.put(R.layout.list_item_title_notification_timeline, LAYOUT_LISTITEMTITLENOTIFICATIONTIMELINE);
    layoutIds.put(R.layout.list_item_trust_badges, LAYOUT_LISTITEMTRUSTBADGES);
    layoutIds.put(R.layout.list_item_view_more, LAYOUT_LISTITEMVIEWMORE);
    layoutIds.put(R.layout.list_item_virtual_detail_view_cancel_action, LAYOUT_LISTITEMVIRTUALDETAILVIEWCANCELACTION);
    layoutIds.put(R.layout.list_item_virtual_meet, LAYOUT_LISTITEMVIRTUALMEET);
    layoutIds.put(R.layout.list_virtual_meet_interest_received, LAYOUT_LISTVIRTUALMEETINTERESTRECEIVED);
    layoutIds.put(R.layout.listing_layout_item, LAYOUT_LISTINGLAYOUTITEM);
    layoutIds.put(R.layout.listing_layout_item_favourites, LAYOUT_LISTINGLAYOUTITEMFAVOURITES);
    layoutIds.put(R.layout.listing_layout_item_freeuser_blurr, LAYOUT_LISTINGLAYOUTITEMFREEUSERBLURR);
    layoutIds.put(R.layout.listing_photo_view_count_item, LAYOUT_LISTINGPHOTOVIEWCOUNTITEM);
    layoutIds.put(R.layout.listing_profiles_viewed_layout, LAYOUT_LISTINGPROFILESVIEWEDLAYOUT);
    layoutIds.put(R.layout.load_state_footer, LAYOUT_LOADSTATEFOOTER);
    layoutIds.put(R.layout.load_state_footer_activity_log, LAYOUT_LOADSTATEFOOTERACTIVITYLOG);
    layoutIds.put(R.layout.logout_bottomsheet, LAYOUT_LOGOUTBOTTOMSHEET);
    layoutIds.put(R.layout.multi_section_list_item, LAYOUT_MULTISECTIONLISTITEM);
    layoutIds.put(R.layout.multi_section_list_item_header, LAYOUT_MULTISECTIONLISTITEMHEADER);
    layoutIds.put(R.layout.news_list_item, LAYOUT_NEWSLISTITEM);
    layoutIds.put(R.layout.notification_filter_bottomsheet, LAYOUT_NOTIFICATIONFILTERBOTTOMSHEET);
    layoutIds.put(R.layout.outgoing_chat_list_item, LAYOUT_OUTGOINGCHATLISTITEM);
    layoutIds.put(R.layout.package_details_bottomsheet, LAYOUT_PACKAGEDETAILSBOTTOMSHEET);
    layoutIds.put(R.layout.photo_view_filter, LAYOUT_PHOTOVIEWFILTER);
    layoutIds.put(R.layout.popup_home, LAYOUT_POPUPHOME);
    layoutIds.put(R.layout.profile_activities_row_item, LAYOUT_PROFILEACTIVITIESROWITEM);
    layoutIds.put(R.layout.profile_activity_details_bottomsheet, LAYOUT_PROFILEACTIVITYDETAILSBOTTOMSHEET);
    layoutIds.put(R.layout.profile_detail_about_user, LAYOUT_PROFILEDETAILABOUTUSER);
    layoutIds.put(R.layout.profile_detail_basic_user_information, LAYOUT_PROFILEDETAILBASICUSERINFORMATION);
    layoutIds.put(R.layout.profile_detail_communication_banner, LAYOUT_PROFILEDETAILCOMMUNICATIONBANNER);
    layoutIds.put(R.layout.profile_detail_partner_preference, LAYOUT_PROFILEDETAILPARTNERPREFERENCE);
    layoutIds.put(R.layout.profile_detail_personal_details, LAYOUT_PROFILEDETAILPERSONALDETAILS);
    layoutIds.put(R.layout.recent_request_list_item_row, LAYOUT_RECENTREQUESTLISTITEMROW);
    layoutIds.put(R.layout.recent_search_list_item, LAYOUT_RECENTSEARCHLISTITEM);
    // Keyed by the commuincation spelling. This is resource 326, whose tag and lookup key repeat
    // the spelling.
    layoutIds.put(R.layout.royal_dashboard_commuincation_layout, LAYOUT_ROYALDASHBOARDCOMMUINCATIONLAYOUT);
    layoutIds.put(R.layout.royal_dashboard_listing_layout, LAYOUT_ROYALDASHBOARDLISTINGLAYOUT);
    layoutIds.put(R.layout.royal_listing_favourite_item, LAYOUT_ROYALLISTINGFAVOURITEITEM);
    layoutIds.put(R.layout.royal_listing_layout_item, LAYOUT_ROYALLISTINGLAYOUTITEM);
    layoutIds.put(R.layout.royal_profile_detail_about_user, LAYOUT_ROYALPROFILEDETAILABOUTUSER);
    layoutIds.put(R.layout.royal_profile_detail_basic_user_information, LAYOUT_ROYALPROFILEDETAILBASICUSERINFORMATION);
    layoutIds.put(R.layout.royal_profile_detail_partner_preference, LAYOUT_ROYALPROFILEDETAILPARTNERPREFERENCE);
    layoutIds.put(R.layout.royal_profile_detail_personal_details, LAYOUT_ROYALPROFILEDETAILPERSONALDETAILS);
    layoutIds.put(R.layout.saved_search_item, LAYOUT_SAVEDSEARCHITEM);
    layoutIds.put(R.layout.saved_search_list_item, LAYOUT_SAVEDSEARCHLISTITEM);
    layoutIds.put(R.layout.shortlisted_item_layouts, LAYOUT_SHORTLISTEDITEMLAYOUTS);
    layoutIds.put(R.layout.simple_list_item, LAYOUT_SIMPLELISTITEM);
    layoutIds.put(R.layout.simple_list_item_text_only, LAYOUT_SIMPLELISTITEMTEXTONLY);
    layoutIds.put(R.layout.simple_list_item_with_image, LAYOUT_SIMPLELISTITEMWITHIMAGE);
    layoutIds.put(R.layout.success_story_detail_slider_item, LAYOUT_SUCCESSSTORYDETAILSLIDERITEM);
    layoutIds.put(R.layout.success_story_listing_common, LAYOUT_SUCCESSSTORYLISTINGCOMMON);
    layoutIds.put(R.layout.top_listing_layout_item, LAYOUT_TOPLISTINGLAYOUTITEM);
    layoutIds.put(R.layout.upload_photos_bottomsheet, LAYOUT_UPLOADPHOTOSBOTTOMSHEET);
    // The last put, local id 344. After this block the table holds exactly 344 entries, one per
    // constant.
    layoutIds.put(R.layout.virtual_meeting_listing_common, LAYOUT_VIRTUALMEETINGLISTINGCOMMON);
  }

  /**
   * Tells the data binding runtime which further mappers to combine with this one. The single
   * entry is the base adapters mapper from the androidx data binding library, and the list is
   * rebuilt on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the one dependency added below. The list is a fresh ArrayList each
    // time, so callers may modify it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding object for a single inflated root view. An id that layoutIds lacks gives 0
   * and skips to the final return null, whatever the view. For a registered layout the root must
   * carry a tag equal to the one string listed in its case. A missing tag throws a
   * RuntimeException, and a different tag throws an IllegalArgumentException. A matching tag
   * constructs the binding from the caller's component and view, passed on unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, a layoutId equal to R.layout.fragment_home gives 144 and selects case
    // LAYOUT_FRAGMENTHOME. Any id never put into layoutIds gives SparseIntArray's default of 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive indices are handled because 0 means absent. No constant is 0 or negative, so
    // this test admits every registered layout and nothing else.
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch, so every case shares the null check below. The
      // view must not be null, since calling getTag on a null reference throws
      // NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported as a plain RuntimeException. This keeps it distinct from the
        // IllegalArgumentException that each case throws when a tag is present but different.
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the literal rather than on the tag. A tag of some other type
      // therefore just compares false and reaches that case's throw, instead of causing a
      // ClassCastException.
      switch(localizedLayoutId) {
        // Local id 1, from the first put. Every case follows the same shape: the literal is the
        // layout's resource name wrapped as layout/<name>_0, and InnerLayoutIdLookup stores the
        // very same string as a key. The two lists must therefore match character for character.
        case  LAYOUT_ACTIVITYACCOUNTSETTINGS: {
          if ("layout/activity_account_settings_0".equals(tag)) {
            // FragmentContainerBinding is built only here. Ids 32, 9, 24 and 11 use
            // FragmentContainerBinding2, 3, 4 and 5 respectively, so each of these five layouts
            // has its own class.
            return new FragmentContainerBinding(bindingComponent, view);
          }
          // For example, a root tagged "layout/activity_account_settings_1" fails the equals above
          // and lands here. The message names the layout and quotes the received tag through its
          // toString.
          throw new IllegalArgumentException("The tag for activity_account_settings is invalid. Received: " + tag);
        }
        // Id 2. WebViewBindingImpl is a different class from the WebViewBinding returned for id
        // 30, so the two web view layouts do not share a binding.
        case  LAYOUT_ACTIVITYCOMMONWEBVIEW: {
          if ("layout/activity_common_web_view_0".equals(tag)) {
            return new app.databinding.WebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_web_view is invalid. Received: " + tag);
        }
        // Id 3, activity_custom_web, built as SubscriptionActivityBinding2. No other case returns
        // that class.
        case  LAYOUT_ACTIVITYCUSTOMWEB: {
          if ("layout/activity_custom_web_0".equals(tag)) {
            return new app.databinding.SubscriptionActivityBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_web is invalid. Received: " + tag);
        }
        // Id 4. FrameContainerBinding4 is one of four frame container classes here; the others go
        // to id 20 (5), id 10 (6) and id 14 (Impl).
        case  LAYOUT_ACTIVITYFAVOURITES: {
          if ("layout/activity_favourites_0".equals(tag)) {
            return new FrameContainerBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_favourites is invalid. Received: " + tag);
        }
        // Id 5, activity_filter. FilterContainerBinding is returned by no other case.
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new FilterContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        // Id 6, activity_force_update, built as ActionButtonBinding. Like every constructor in
        // this switch, it receives the caller's bindingComponent and root view unchanged.
        case  LAYOUT_ACTIVITYFORCEUPDATE: {
          if ("layout/activity_force_update_0".equals(tag)) {
            return new ActionButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_force_update is invalid. Received: " + tag);
        }
        // Id 7, activity_gallery, built as StatusBarContainerBinding.
        case  LAYOUT_ACTIVITYGALLERY: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new StatusBarContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        // Id 8. HomeFragmentBinding6 is one of five numbered HomeFragmentBinding classes. The
        // others go to id 65 (plain), id 72 (Impl), id 144 (3) and id 153 (9), so they are
        // distinct types that change independently.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new app.databinding.HomeFragmentBinding6(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        // Id 9, activity_inbox, built as FragmentContainerBinding3.
        case  LAYOUT_ACTIVITYINBOX: {
          if ("layout/activity_inbox_0".equals(tag)) {
            return new FragmentContainerBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_inbox is invalid. Received: " + tag);
        }
        // Id 10. The resource splits dash and board, and the tag literal keeps that spelling.
        case  LAYOUT_ACTIVITYINBOXDASHBOARD: {
          if ("layout/activity_inbox_dash_board_0".equals(tag)) {
            return new FrameContainerBinding6(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_inbox_dash_board is invalid. Received: " + tag);
        }
        // Id 11, activity_inbox_details, built as FragmentContainerBinding5.
        case  LAYOUT_ACTIVITYINBOXDETAILS: {
          if ("layout/activity_inbox_details_0".equals(tag)) {
            return new FragmentContainerBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_inbox_details is invalid. Received: " + tag);
        }
        // Id 12. Classes written with the app.databinding prefix are not among the imports at the
        // top, while the short names are imported. Both styles refer to the same package.
        case  LAYOUT_ACTIVITYINTROSCREEN: {
          if ("layout/activity_intro_screen_0".equals(tag)) {
            return new app.databinding.IntroScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro_screen is invalid. Received: " + tag);
        }
        // Id 13, activity_landing, built as ProgressContainerBindingImpl.
        case  LAYOUT_ACTIVITYLANDING: {
          if ("layout/activity_landing_0".equals(tag)) {
            return new ProgressContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_landing is invalid. Received: " + tag);
        }
        // Id 14, activity_login, built as FrameContainerBindingImpl. The login fragment at id 157
        // uses FragmentLoginBinding.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new FrameContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Id 15, activity_main, built as ItemsListBinding.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ItemsListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Id 16. ContainerBinding is also returned for id 28, activity_search_listing, so a change
        // to ContainerBinding's constructor affects both layouts.
        case  LAYOUT_ACTIVITYMATCHWATCH: {
          if ("layout/activity_match_watch_0".equals(tag)) {
            return new ContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_watch is invalid. Received: " + tag);
        }
        // Id 17, activity_my_account, built as MyAccountStructureBinding2.
        case  LAYOUT_ACTIVITYMYACCOUNT: {
          if ("layout/activity_my_account_0".equals(tag)) {
            return new app.databinding.MyAccountStructureBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
        }
        // Id 18. ContainerBinding2 is distinct from the ContainerBinding used by ids 16 and 28.
        case  LAYOUT_ACTIVITYMYALBUMDETAIL: {
          if ("layout/activity_my_album_detail_0".equals(tag)) {
            return new ContainerBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_album_detail is invalid. Received: " + tag);
        }
        // Id 19, activity_network_error, built as NoInternetBinding2.
        case  LAYOUT_ACTIVITYNETWORKERROR: {
          if ("layout/activity_network_error_0".equals(tag)) {
            return new app.databinding.NoInternetBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_network_error is invalid. Received: " + tag);
        }
        // Id 20, activity_photo_views, built as FrameContainerBinding5. The fragment of the same
        // name at id 171 uses SearchFragmentBinding.
        case  LAYOUT_ACTIVITYPHOTOVIEWS: {
          if ("layout/activity_photo_views_0".equals(tag)) {
            return new FrameContainerBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_views is invalid. Received: " + tag);
        }
        // Id 21. ProfileDetailBindingImpl2 is separate from the ProfileDetailBinding7 returned for
        // id 322.
        case  LAYOUT_ACTIVITYPROFILEDETAIL: {
          if ("layout/activity_profile_detail_0".equals(tag)) {
            return new app.databinding.ProfileDetailBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_detail is invalid. Received: " + tag);
        }
        // Id 22, activity_profile_listing, built as ContainerFabBinding.
        case  LAYOUT_ACTIVITYPROFILELISTING: {
          if ("layout/activity_profile_listing_0".equals(tag)) {
            return new ContainerFabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_listing is invalid. Received: " + tag);
        }
        // Id 23, activity_result, built as PaymentResultBinding.
        case  LAYOUT_ACTIVITYRESULT: {
          if ("layout/activity_result_0".equals(tag)) {
            return new PaymentResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
        }
        // Id 24, activity_royal_communication, built as FragmentContainerBinding4.
        case  LAYOUT_ACTIVITYROYALCOMMUNICATION: {
          if ("layout/activity_royal_communication_0".equals(tag)) {
            return new FragmentContainerBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_royal_communication is invalid. Received: " + tag);
        }
        // Id 25. Three different classes share the Shortlisted stem: ShortlistedBinding2 here,
        // ShortlistedBindingImpl for id 27 and ShortlistedBinding for id 193.
        case  LAYOUT_ACTIVITYROYALCOMMUNICATIONLISTING: {
          if ("layout/activity_royal_communication_listing_0".equals(tag)) {
            return new app.databinding.ShortlistedBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_royal_communication_listing is invalid. Received: " + tag);
        }
        // Id 26, activity_royal_dashboard, built as MainLayoutBinding. The royal dashboard
        // fragment at id 183 has its own class.
        case  LAYOUT_ACTIVITYROYALDASHBOARD: {
          if ("layout/activity_royal_dashboard_0".equals(tag)) {
            return new MainLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_royal_dashboard is invalid. Received: " + tag);
        }
        // Id 27, spelled royale in both the resource name and the tag literal.
        case  LAYOUT_ACTIVITYROYALESHORTLIST: {
          if ("layout/activity_royale_shortlist_0".equals(tag)) {
            return new app.databinding.ShortlistedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_royale_shortlist is invalid. Received: " + tag);
        }
        // Id 28, the second layout built as ContainerBinding; the other is id 16.
        case  LAYOUT_ACTIVITYSEARCHLISTING: {
          if ("layout/activity_search_listing_0".equals(tag)) {
            return new ContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_listing is invalid. Received: " + tag);
        }
        // Id 29, activity_splash, built as LogoBinding.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new LogoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Id 30, activity_subscription, built as the imported WebViewBinding rather than the
        // WebViewBindingImpl of id 2.
        case  LAYOUT_ACTIVITYSUBSCRIPTION: {
          if ("layout/activity_subscription_0".equals(tag)) {
            return new WebViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
        }
        // Id 31, activity_success_story_detail, built as BaseStatusBarPagerBinding.
        case  LAYOUT_ACTIVITYSUCCESSSTORYDETAIL: {
          if ("layout/activity_success_story_detail_0".equals(tag)) {
            return new BaseStatusBarPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_success_story_detail is invalid. Received: " + tag);
        }
        // Id 32, activity_upload_photo, built as FragmentContainerBinding2.
        case  LAYOUT_ACTIVITYUPLOADPHOTO: {
          if ("layout/activity_upload_photo_0".equals(tag)) {
            return new FragmentContainerBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_photo is invalid. Received: " + tag);
        }
        // Id 33. HoroscopeBinding here, HoroscopeBindingImpl for id 140 and HoroscopeCardBinding
        // for id 77 are three separate classes.
        case  LAYOUT_ACTIVITYVIEWHOROSCOPE: {
          if ("layout/activity_view_horoscope_0".equals(tag)) {
            return new app.databinding.HoroscopeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_horoscope is invalid. Received: " + tag);
        }
        // Id 34, the last activity layout, built as StoryVideoBindingImpl.
        case  LAYOUT_ACTIVITYYOUTUBEPLAYER: {
          if ("layout/activity_youtube_player_0".equals(tag)) {
            return new StoryVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_youtube_player is invalid. Received: " + tag);
        }
        // Id 35, the first bottom sheet layout, built as CardTitleBinding.
        case  LAYOUT_BOTTOMSHEETABOUTMESAMPLE: {
          if ("layout/bottom_sheet_about_me_sample_0".equals(tag)) {
            return new CardTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_about_me_sample is invalid. Received: " + tag);
        }
        // Id 36, the profile password sheet, built as ChangePasswordBinding.
        case  LAYOUT_BOTTOMSHEETCHANGEPROFILEPASSWORD: {
          if ("layout/bottom_sheet_change_profile_password_0".equals(tag)) {
            return new app.databinding.ChangePasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_change_profile_password is invalid. Received: " + tag);
        }
        // Id 37, built as ProfileStatusBinding2. The hide-status sheet at id 42 uses
        // HideProfileStatusBinding instead.
        case  LAYOUT_BOTTOMSHEETCHANGEPROFILESTATUS: {
          if ("layout/bottom_sheet_change_profile_status_0".equals(tag)) {
            return new app.databinding.ProfileStatusBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_change_profile_status is invalid. Received: " + tag);
        }
        // Id 38, bottom_sheet_common_list, built as SearchBottomSheetBinding.
        case  LAYOUT_BOTTOMSHEETCOMMONLIST: {
          if ("layout/bottom_sheet_common_list_0".equals(tag)) {
            return new SearchBottomSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_common_list is invalid. Received: " + tag);
        }
        // Id 39, bottom_sheet_complete_profile, built as SubscriptionExpiredBinding.
        case  LAYOUT_BOTTOMSHEETCOMPLETEPROFILE: {
          if ("layout/bottom_sheet_complete_profile_0".equals(tag)) {
            return new SubscriptionExpiredBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_complete_profile is invalid. Received: " + tag);
        }
        // Id 40, built as DeleteProfileBinding. The delete-reason rows at ids 235 to 240 use their
        // own classes.
        case  LAYOUT_BOTTOMSHEETDELETEPROFILE: {
          if ("layout/bottom_sheet_delete_profile_0".equals(tag)) {
            return new app.databinding.DeleteProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_delete_profile is invalid. Received: " + tag);
        }
        // Id 41, bottom_sheet_education_list, built as PrioritySearchBinding.
        case  LAYOUT_BOTTOMSHEETEDUCATIONLIST: {
          if ("layout/bottom_sheet_education_list_0".equals(tag)) {
            return new PrioritySearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_education_list is invalid. Received: " + tag);
        }
        // Id 42, built as HideProfileStatusBinding.
        case  LAYOUT_BOTTOMSHEETHIDEPROFILESTATUS: {
          if ("layout/bottom_sheet_hide_profile_status_0".equals(tag)) {
            return new app.databinding.HideProfileStatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_hide_profile_status is invalid. Received: " + tag);
        }
        // Id 43, bottom_sheet_hobbies, built as MostSelectedItemsBinding.
        case  LAYOUT_BOTTOMSHEETHOBBIES: {
          if ("layout/bottom_sheet_hobbies_0".equals(tag)) {
            return new MostSelectedItemsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_hobbies is invalid. Received: " + tag);
        }
        // Id 44. ApplyFilterBinding here is a different class from the ApplyFilterBinding2 used
        // for id 87.
        case  LAYOUT_BOTTOMSHEETIMAGEUPLOADPROGRESS: {
          if ("layout/bottom_sheet_image_upload_progress_0".equals(tag)) {
            return new ApplyFilterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_image_upload_progress is invalid. Received: " + tag);
        }
        // Id 45, bottom_sheet_incomplete_sections, built as ProfileCompletionBinding.
        case  LAYOUT_BOTTOMSHEETINCOMPLETESECTIONS: {
          if ("layout/bottom_sheet_incomplete_sections_0".equals(tag)) {
            return new ProfileCompletionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_incomplete_sections is invalid. Received: " + tag);
        }
        // Id 46, bottom_sheet_interests, built as ItemSelectionBinding.
        case  LAYOUT_BOTTOMSHEETINTERESTS: {
          if ("layout/bottom_sheet_interests_0".equals(tag)) {
            return new ItemSelectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_interests is invalid. Received: " + tag);
        }
        // Id 47, the photo tips sheet, built as PhotoTipsBinding.
        case  LAYOUT_BOTTOMSHEETRECOMMENDEDPHOTOTIPS: {
          if ("layout/bottom_sheet_recommended_photo_tips_0".equals(tag)) {
            return new PhotoTipsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_recommended_photo_tips is invalid. Received: " + tag);
        }
        // Id 48, bottom_sheet_residential_status, built as ResidentialShortlistBinding.
        case  LAYOUT_BOTTOMSHEETRESIDENTIALSTATUS: {
          if ("layout/bottom_sheet_residential_status_0".equals(tag)) {
            return new ResidentialShortlistBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_residential_status is invalid. Received: " + tag);
        }
        // Id 49, bottom_sheet_royal_package, built as SupportOptionsExpiryBinding.
        case  LAYOUT_BOTTOMSHEETROYALPACKAGE: {
          if ("layout/bottom_sheet_royal_package_0".equals(tag)) {
            return new app.databinding.SupportOptionsExpiryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_royal_package is invalid. Received: " + tag);
        }
        // Id 50. SavedSearchesBinding is distinct from the two SavedSearchItemBinding classes used
        // by ids 334 and 335.
        case  LAYOUT_BOTTOMSHEETSAVEDSEARCH: {
          if ("layout/bottom_sheet_saved_search_0".equals(tag)) {
            return new app.databinding.SavedSearchesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_saved_search is invalid. Received: " + tag);
        }
        // Id 51, bottom_sheet_set_email_alerts, built as AlertSettingsBinding.
        case  LAYOUT_BOTTOMSHEETSETEMAILALERTS: {
          if ("layout/bottom_sheet_set_email_alerts_0".equals(tag)) {
            return new AlertSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_set_email_alerts is invalid. Received: " + tag);
        }
        // Id 52, bottom_sheet_set_photo_horoscope_password, built as SetBrariTraPasswordBinding.
        case  LAYOUT_BOTTOMSHEETSETPHOTOHOROSCOPEPASSWORD: {
          if ("layout/bottom_sheet_set_photo_horoscope_password_0".equals(tag)) {
            return new app.databinding.SetBrariTraPasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_set_photo_horoscope_password is invalid. Received: " + tag);
        }
        // Id 53, built as BottomSheetUploadIdProofBinding.
        case  LAYOUT_BOTTOMSHEETUPLOADIDPROOF: {
          if ("layout/bottom_sheet_upload_id_proof_0".equals(tag)) {
            return new app.databinding.BottomSheetUploadIdProofBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_upload_id_proof is invalid. Received: " + tag);
        }
        // Id 54, the last bottom_sheet_ resource, built as WelcomeRoyaleBinding.
        case  LAYOUT_BOTTOMSHEETWELCOMEROYALE: {
          if ("layout/bottom_sheet_welcome_royale_0".equals(tag)) {
            return new app.databinding.WelcomeRoyaleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_welcome_royale is invalid. Received: " + tag);
        }
        // Id 55. The tag literal follows the resource name bottomsheet_schedule_quaranix, not the
        // constant name, because data binding derives tags from the layout file name.
        case  LAYOUT_BOTTOMSHEETSCHEDULEVIRTUALMEET: {
          if ("layout/bottomsheet_schedule_quaranix_0".equals(tag)) {
            return new app.databinding.ScheduleQuaraNixBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_schedule_quaranix is invalid. Received: " + tag);
        }
        // Id 56. Here the resource and the constant agree on virtual_meet, and the class is
        // ShareQuaraNixBinding2.
        case  LAYOUT_BOTTOMSHEETSHAREVIRTUALMEET: {
          if ("layout/bottomsheet_share_virtual_meet_0".equals(tag)) {
            return new app.databinding.ShareQuaraNixBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_share_virtual_meet is invalid. Received: " + tag);
        }
        // Id 57, tagged after bottomsheet_quaranix_viewdetail and built as QuaraNixDetailBinding.
        case  LAYOUT_BOTTOMSHEETVIRTUALMEETVIEWDETAIL: {
          if ("layout/bottomsheet_quaranix_viewdetail_0".equals(tag)) {
            return new app.databinding.QuaraNixDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_quaranix_viewdetail is invalid. Received: " + tag);
        }
        // Id 58, the first card layout, built as MyAccountBinding2.
        case  LAYOUT_CARDASTROMATCHESMYACCOUNT: {
          if ("layout/card_astro_matches_my_account_0".equals(tag)) {
            return new app.databinding.MyAccountBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_astro_matches_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDFAMILYMEMBER: {
          if ("layout/card_family_member_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for card_family_member is invalid. Received: " + tag);
        }
        // Id 60, card_family_parent, built as ParentEditBinding.
        case  LAYOUT_CARDFAMILYPARENT: {
          if ("layout/card_family_parent_0".equals(tag)) {
            return new app.databinding.ParentEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_family_parent is invalid. Received: " + tag);
        }
        // Id 61, card_home_addon_plan, built as HomeBannerBinding. The plan card at id 70 uses
        // HomePlanBinding.
        case  LAYOUT_CARDHOMEADDONPLAN: {
          if ("layout/card_home_addon_plan_0".equals(tag)) {
            return new app.databinding.HomeBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_home_addon_plan is invalid. Received: " + tag);
        }
        // Id 62, built as HomeRecommendedProfileBinding, in the singular. The
        // HomeRecommendedProfilesBinding of id 73 is a different class.
        case  LAYOUT_CARDHOMEAUTOSEARCH: {
          if ("layout/card_home_auto_search_0".equals(tag)) {
            return new app.databinding.HomeRecommendedProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_home_auto_search is invalid. Received: " + tag);
        }
        // Id 63. CompleteProfileBinding here and CompleteProfileBinding2 for id 64 are separate
        // classes, and the list row at id 250 uses CompleteProfileItemBinding2.
        case  LAYOUT_CARDHOMECOMPLETENOW: {
          if ("layout/card_home_complete_now_0".equals(tag)) {
            return new app.databinding.CompleteProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_home_complete_now is invalid. Received: " + tag);
        }
        // Id 64, card_home_complete_profile, built as CompleteProfileBinding2.
        case  LAYOUT_CARDHOMECOMPLETEPROFILE: {
          if ("layout/card_home_complete_profile_0".equals(tag)) {
            return new app.databinding.CompleteProfileBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_home_complete_profile is invalid. Received: " + tag);
        }
        // Id 65, built as the plain HomeFragmentBinding.
        case  LAYOUT_CARDHOMEDAILYRECOMMENDATIONS: {
          if ("layout/card_home_daily_recommendations_0".equals(tag)) {
            return new app.databinding.HomeFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_home_daily_recommendations is invalid. Received: " + tag);
        }
        // Id 66, card_home_mutual_match_profiles, built as RecommendedProfileBinding.
        case  LAYOUT_CARDHOMEMUTUALMATCHPROFILES: {
          if ("layout/card_home_mutual_match_profiles_0".equals(tag)) {
            return new app.databinding.RecommendedProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_home_mutual_match_profiles is invalid. Received: " + tag);
        }
        // Id 67, built as HomeNearMeBinding. Its list rows at id 251 use FreeUserProfileBinding.
        case  LAYOUT_CARDHOMENEARME: {
          if ("layout/card_home_near_me_0".equals(tag)) {
            return new app.databinding.HomeNearMeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_home_near_me is invalid. Received: " + tag);
        }
        // Id 68, card_home_new_match, built as HomeMatchBinding.
        case  LAYOUT_CARDHOMENEWMATCH: {
          if ("layout/card_home_new_match_0".equals(tag)) {
            return new app.databinding.HomeMatchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_home_new_match is invalid. Received: " + tag);
        }
        // Id 69, card_home_new_user, built as HomeDashboardBinding.
        case  LAYOUT_CARDHOMENEWUSER: {
          if ("layout/card_home_new_user_0".equals(tag)) {
            return new app.databinding.HomeDashboardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_home_new_user is invalid. Received: " + tag);
        }
        // Id 70, card_home_plan, built as HomePlanBinding.
        case  LAYOUT_CARDHOMEPLAN: {
          if ("layout/card_home_plan_0".equals(tag)) {
            return new app.databinding.HomePlanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_home_plan is invalid. Received: " + tag);
        }
        // Id 71, card_home_recent_communication, built as HomeRecentBinding.
        case  LAYOUT_CARDHOMERECENTCOMMUNICATION: {
          if ("layout/card_home_recent_communication_0".equals(tag)) {
            return new app.databinding.HomeRecentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_home_recent_communication is invalid. Received: " + tag);
        }
        // Id 72, built as HomeFragmentBindingImpl.
        case  LAYOUT_CARDHOMERECOMMENDEDPROFILENEW: {
          if ("layout/card_home_recommended_profile_new_0".equals(tag)) {
            return new app.databinding.HomeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_home_recommended_profile_new is invalid. Received: " + tag);
        }
        // Id 73, built as HomeRecommendedProfilesBinding. The list rows at id 253 use
        // MatchItemBinding.
        case  LAYOUT_CARDHOMERECOMMENDEDPROFILES: {
          if ("layout/card_home_recommended_profiles_0".equals(tag)) {
            return new app.databinding.HomeRecommendedProfilesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_home_recommended_profiles is invalid. Received: " + tag);
        }
        // Id 74, built as HomeSuccessStoriesBinding. Its rows at id 254 use
        // StoriesItemBindingImpl.
        case  LAYOUT_CARDHOMESUCCESSSTORIES: {
          if ("layout/card_home_success_stories_0".equals(tag)) {
            return new app.databinding.HomeSuccessStoriesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_home_success_stories is invalid. Received: " + tag);
        }
        // Id 75, built as the imported VirtualMeetingItemBinding. The list rows at id 299 use
        // MeetingCardBinding.
        case  LAYOUT_CARDHOMEUPCOMINGVIRTUALMEET: {
          if ("layout/card_home_upcoming_virtual_meet_0".equals(tag)) {
            return new VirtualMeetingItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_home_upcoming_virtual_meet is invalid. Received: " + tag);
        }
        // Id 76, card_home_who_visited_me, built as HomeRecommendedBindingImpl.
        case  LAYOUT_CARDHOMEWHOVISITEDME: {
          if ("layout/card_home_who_visited_me_0".equals(tag)) {
            return new app.databinding.HomeRecommendedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_home_who_visited_me is invalid. Received: " + tag);
        }
        // Id 77, built as HoroscopeCardBinding.
        case  LAYOUT_CARDHOROSCOPEMYACCOUNT: {
          if ("layout/card_horoscope_my_account_0".equals(tag)) {
            return new app.databinding.HoroscopeCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_horoscope_my_account is invalid. Received: " + tag);
        }
        // Id 78, card_royal_home_user, built as RoyalUserBinding2.
        case  LAYOUT_CARDROYALHOMEUSER: {
          if ("layout/card_royal_home_user_0".equals(tag)) {
            return new app.databinding.RoyalUserBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_royal_home_user is invalid. Received: " + tag);
        }
        // Id 79, the last card layout, built as MyAccountCardBindingImpl.
        case  LAYOUT_CARDUSERDETAILSMYACCOUNT: {
          if ("layout/card_user_details_my_account_0".equals(tag)) {
            return new app.databinding.MyAccountCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_user_details_my_account is invalid. Received: " + tag);
        }
        // Id 80, chatbot_popup, built as ChatBotBinding.
        case  LAYOUT_CHATBOTPOPUP: {
          if ("layout/chatbot_popup_0".equals(tag)) {
            return new app.databinding.ChatBotBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chatbot_popup is invalid. Received: " + tag);
        }
        // Id 81. ChipItemBinding3 is used only here, while ChipItemBinding serves ids 82, 83, 85
        // and 259, and ChipItemBinding2 serves id 240.
        case  LAYOUT_CHIPLISTIMAGEITEM: {
          if ("layout/chip_list_image_item_0".equals(tag)) {
            return new app.databinding.ChipItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chip_list_image_item is invalid. Received: " + tag);
        }
        // Id 82, the first of four layouts built as ChipItemBinding. A change to that class's
        // constructor affects chip_list_item, chip_list_item_home, chip_list_item_small and
        // list_item_interest_message together.
        case  LAYOUT_CHIPLISTITEM: {
          if ("layout/chip_list_item_0".equals(tag)) {
            return new app.databinding.ChipItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chip_list_item is invalid. Received: " + tag);
        }
        // Id 83, built as ChipItemBinding like id 82.
        case  LAYOUT_CHIPLISTITEMHOME: {
          if ("layout/chip_list_item_home_0".equals(tag)) {
            return new app.databinding.ChipItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chip_list_item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_CHIPLISTITEMNOTIFICATIONTOPIC: {
          if ("layout/chip_list_item_notification_topic_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for chip_list_item_notification_topic is invalid. Received: " + tag);
        }
        // Id 85, built as ChipItemBinding like ids 82 and 83.
        case  LAYOUT_CHIPLISTITEMSMALL: {
          if ("layout/chip_list_item_small_0".equals(tag)) {
            return new app.databinding.ChipItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chip_list_item_small is invalid. Received: " + tag);
        }
        // Id 86, communication_item_layout, built as CommunicationTabItemBinding.
        case  LAYOUT_COMMUNICATIONITEMLAYOUT: {
          if ("layout/communication_item_layout_0".equals(tag)) {
            return new app.databinding.CommunicationTabItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for communication_item_layout is invalid. Received: " + tag);
        }
        // Id 87, delete_bottom_sheet, built as ApplyFilterBinding2.
        case  LAYOUT_DELETEBOTTOMSHEET: {
          if ("layout/delete_bottom_sheet_0".equals(tag)) {
            return new ApplyFilterBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for delete_bottom_sheet is invalid. Received: " + tag);
        }
        // Id 88, delete_item_layout_favourites, built as MatchItemBinding3.
        case  LAYOUT_DELETEITEMLAYOUTFAVOURITES: {
          if ("layout/delete_item_layout_favourites_0".equals(tag)) {
            return new app.databinding.MatchItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for delete_item_layout_favourites is invalid. Received: " + tag);
        }
        // Id 89, deleted_item_layout, built as MatchItemBinding5. MatchItemBinding and its
        // versions 3, 4 and 5 go to ids 253, 88, 302 and 89.
        case  LAYOUT_DELETEDITEMLAYOUT: {
          if ("layout/deleted_item_layout_0".equals(tag)) {
            return new app.databinding.MatchItemBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for deleted_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DUMMYLAYOUT: {
          if ("layout/dummy_layout_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for dummy_layout is invalid. Received: " + tag);
        }
        // Id 91. EducationListItemBinding is returned for ids 91, 309 and 310, so three layouts
        // rely on one class.
        case  LAYOUT_EDUCATIONSELECTEDLISTITEM: {
          if ("layout/education_selected_list_item_0".equals(tag)) {
            return new app.databinding.EducationListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for education_selected_list_item is invalid. Received: " + tag);
        }
        // Id 92, the first fragment layout, built as AboutMeBinding. The edit form at id 110 uses
        // AboutMeEditBinding2.
        case  LAYOUT_FRAGMENTABOUTME: {
          if ("layout/fragment_about_me_0".equals(tag)) {
            return new app.databinding.AboutMeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_me is invalid. Received: " + tag);
        }
        // Id 93, built as AccountSettingsBinding2. activity_account_settings at id 1 uses
        // FragmentContainerBinding, and the settings rows at id 217 use
        // AccountSettingsItemBindingImpl.
        case  LAYOUT_FRAGMENTACCOUNTSETTINGS: {
          if ("layout/fragment_account_settings_0".equals(tag)) {
            return new app.databinding.AccountSettingsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_settings is invalid. Received: " + tag);
        }
        // Id 94, fragment_active_plus_dashboard, built as WelneZoDashboardBinding2.
        case  LAYOUT_FRAGMENTACTIVEPLUSDASHBOARD: {
          if ("layout/fragment_active_plus_dashboard_0".equals(tag)) {
            return new app.databinding.WelneZoDashboardBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_active_plus_dashboard is invalid. Received: " + tag);
        }
        // Id 95, fragment_add_filter, built as SearchFilterBinding.
        case  LAYOUT_FRAGMENTADDFILTER: {
          if ("layout/fragment_add_filter_0".equals(tag)) {
            return new app.databinding.SearchFilterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_filter is invalid. Received: " + tag);
        }
        // Id 96. AddressContactBinding2 here, AddressContactBinding3 for id 111 and
        // AddressContactBinding for id 131 are three separate classes.
        case  LAYOUT_FRAGMENTADDRESSANDCONTACT: {
          if ("layout/fragment_address_and_contact_0".equals(tag)) {
            return new app.databinding.AddressContactBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_and_contact is invalid. Received: " + tag);
        }
        // Id 97, fragment_astro_match, built as LorbeNoFragmentBindingImpl.
        case  LAYOUT_FRAGMENTASTROMATCH: {
          if ("layout/fragment_astro_match_0".equals(tag)) {
            return new app.databinding.LorbeNoFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_astro_match is invalid. Received: " + tag);
        }
        // Id 98, built as BlockByIdBinding2.
        case  LAYOUT_FRAGMENTBLOCKBYID: {
          if ("layout/fragment_block_by_id_0".equals(tag)) {
            return new app.databinding.BlockByIdBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_block_by_id is invalid. Received: " + tag);
        }
        // Id 99, built as SupportBinding. The option rows at id 288 use SupportOptionBindingImpl.
        case  LAYOUT_FRAGMENTCOMMONSUPPORT: {
          if ("layout/fragment_common_support_0".equals(tag)) {
            return new app.databinding.SupportBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_support is invalid. Received: " + tag);
        }
        // Id 100. CommunicationsBinding here and CommunicationsBinding2 for id 101 are different
        // classes.
        case  LAYOUT_FRAGMENTCOMMUNICATIONS: {
          if ("layout/fragment_communications_0".equals(tag)) {
            return new app.databinding.CommunicationsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_communications is invalid. Received: " + tag);
        }
        // Id 101, fragment_communications_structure, built as CommunicationsBinding2.
        case  LAYOUT_FRAGMENTCOMMUNICATIONSSTRUCTURE: {
          if ("layout/fragment_communications_structure_0".equals(tag)) {
            return new app.databinding.CommunicationsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_communications_structure is invalid. Received: " + tag);
        }
        // Id 102, fragment_contact_verification, built as ContactAndEmailVerifyBinding.
        case  LAYOUT_FRAGMENTCONTACTVERIFICATION: {
          if ("layout/fragment_contact_verification_0".equals(tag)) {
            return new app.databinding.ContactAndEmailVerifyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_verification is invalid. Received: " + tag);
        }
        // Id 103, fragment_contact_view, built as ActivityContactViewBinding.
        case  LAYOUT_FRAGMENTCONTACTVIEW: {
          if ("layout/fragment_contact_view_0".equals(tag)) {
            return new app.databinding.ActivityContactViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_view is invalid. Received: " + tag);
        }
        // Id 104, fragment_contact_view_count, built as ContactViewBinding2.
        case  LAYOUT_FRAGMENTCONTACTVIEWCOUNT: {
          if ("layout/fragment_contact_view_count_0".equals(tag)) {
            return new app.databinding.ContactViewBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_view_count is invalid. Received: " + tag);
        }
        // Id 105, fragment_contact_view_family_item, built as RecyclerListBinding.
        case  LAYOUT_FRAGMENTCONTACTVIEWFAMILYITEM: {
          if ("layout/fragment_contact_view_family_item_0".equals(tag)) {
            return new app.databinding.RecyclerListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_view_family_item is invalid. Received: " + tag);
        }
        // Id 106, built as FragmentContactViewItemBindingImpl.
        case  LAYOUT_FRAGMENTCONTACTVIEWITEM: {
          if ("layout/fragment_contact_view_item_0".equals(tag)) {
            return new app.databinding.FragmentContactViewItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_view_item is invalid. Received: " + tag);
        }
        // Id 107, built as FragmentContactsViewedBinding.
        case  LAYOUT_FRAGMENTCONTACTSVIEWED: {
          if ("layout/fragment_contacts_viewed_0".equals(tag)) {
            return new app.databinding.FragmentContactsViewedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts_viewed is invalid. Received: " + tag);
        }
        // Id 108, built as FragmentCreatedForBinding.
        case  LAYOUT_FRAGMENTCREATEDFOR: {
          if ("layout/fragment_created_for_0".equals(tag)) {
            return new app.databinding.FragmentCreatedForBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_created_for is invalid. Received: " + tag);
        }
        // Id 109, fragment_dashboard_count, built as DashboardFragmentBindingImpl.
        case  LAYOUT_FRAGMENTDASHBOARDCOUNT: {
          if ("layout/fragment_dashboard_count_0".equals(tag)) {
            return new app.databinding.DashboardFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_count is invalid. Received: " + tag);
        }
        // Id 110, fragment_edit_about_me, built as AboutMeEditBinding2.
        case  LAYOUT_FRAGMENTEDITABOUTME: {
          if ("layout/fragment_edit_about_me_0".equals(tag)) {
            return new app.databinding.AboutMeEditBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_about_me is invalid. Received: " + tag);
        }
        // Id 111, fragment_edit_address, built as AddressContactBinding3.
        case  LAYOUT_FRAGMENTEDITADDRESS: {
          if ("layout/fragment_edit_address_0".equals(tag)) {
            return new app.databinding.AddressContactBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_address is invalid. Received: " + tag);
        }
        // Id 112, fragment_edit_contact, built as ContactEditBindingImpl.
        case  LAYOUT_FRAGMENTEDITCONTACT: {
          if ("layout/fragment_edit_contact_0".equals(tag)) {
            return new app.databinding.ContactEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_contact is invalid. Received: " + tag);
        }
        // Id 113, built as FamilyEditFragmentBinding. fragment_edit_parent at id 118 uses
        // FamilyEditBinding, a different class.
        case  LAYOUT_FRAGMENTEDITFAMILY: {
          if ("layout/fragment_edit_family_0".equals(tag)) {
            return new app.databinding.FamilyEditFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_family is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITHOBBIES: {
          if ("layout/fragment_edit_hobbies_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for fragment_edit_hobbies is invalid. Received: " + tag);
        }
        // Id 115, fragment_edit_hobbies_and_interests, built as HobbiesEditBinding2.
        case  LAYOUT_FRAGMENTEDITHOBBIESANDINTERESTS: {
          if ("layout/fragment_edit_hobbies_and_interests_0".equals(tag)) {
            return new app.databinding.HobbiesEditBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_hobbies_and_interests is invalid. Received: " + tag);
        }
        // Id 116, fragment_edit_lifestyle, built as LifestyleEditBinding.
        case  LAYOUT_FRAGMENTEDITLIFESTYLE: {
          if ("layout/fragment_edit_lifestyle_0".equals(tag)) {
            return new app.databinding.LifestyleEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_lifestyle is invalid. Received: " + tag);
        }
        // Id 117, fragment_edit_location, built as LocationEditBinding.
        case  LAYOUT_FRAGMENTEDITLOCATION: {
          if ("layout/fragment_edit_location_0".equals(tag)) {
            return new app.databinding.LocationEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_location is invalid. Received: " + tag);
        }
        // Id 118, fragment_edit_parent, built as FamilyEditBinding.
        case  LAYOUT_FRAGMENTEDITPARENT: {
          if ("layout/fragment_edit_parent_0".equals(tag)) {
            return new app.databinding.FamilyEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_parent is invalid. Received: " + tag);
        }
        // Id 119, built as IxbeNorEditBindingImpl. The partner preference fragment at id 169 uses
        // FragmentIxbeNorBindingImpl.
        case  LAYOUT_FRAGMENTEDITPARTNERPREFERENCE: {
          if ("layout/fragment_edit_partner_preference_0".equals(tag)) {
            return new app.databinding.IxbeNorEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_partner_preference is invalid. Received: " + tag);
        }
        // Id 120, fragment_edit_personal, built as FragmentPersonalEditBinding.
        case  LAYOUT_FRAGMENTEDITPERSONAL: {
          if ("layout/fragment_edit_personal_0".equals(tag)) {
            return new app.databinding.FragmentPersonalEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_personal is invalid. Received: " + tag);
        }
        // Id 121, built as FragmentEditProfileBindingImpl.
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new app.databinding.FragmentEditProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        // Id 122, fragment_edit_profile_address, built as FragmentAddressEditBinding, which is
        // distinct from the three AddressContactBinding classes.
        case  LAYOUT_FRAGMENTEDITPROFILEADDRESS: {
          if ("layout/fragment_edit_profile_address_0".equals(tag)) {
            return new app.databinding.FragmentAddressEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile_address is invalid. Received: " + tag);
        }
        // Id 123, fragment_edit_reference, built as ReferenceEditBinding2.
        case  LAYOUT_FRAGMENTEDITREFERENCE: {
          if ("layout/fragment_edit_reference_0".equals(tag)) {
            return new app.databinding.ReferenceEditBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_reference is invalid. Received: " + tag);
        }
        // Id 124, built as DalnoDorEditBinding. Id 163 uses DalnoDorBinding.
        case  LAYOUT_FRAGMENTEDITRELIGIONCASTE: {
          if ("layout/fragment_edit_religion_caste_0".equals(tag)) {
            return new app.databinding.DalnoDorEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_religion_caste is invalid. Received: " + tag);
        }
        // Id 125, fragment_edit_sibling_sister_details, built as SiblingDetailBinding2.
        case  LAYOUT_FRAGMENTEDITSIBLINGSISTERDETAILS: {
          if ("layout/fragment_edit_sibling_sister_details_0".equals(tag)) {
            return new app.databinding.SiblingDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_sibling_sister_details is invalid. Received: " + tag);
        }
        // Id 126, fragment_edit_siblings_details, built as SiblingDetailBindingImpl2, a different
        // class from the one for id 125.
        case  LAYOUT_FRAGMENTEDITSIBLINGSDETAILS: {
          if ("layout/fragment_edit_siblings_details_0".equals(tag)) {
            return new app.databinding.SiblingDetailBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_siblings_details is invalid. Received: " + tag);
        }
        // Id 127, fragment_education, built as EducationBindingImpl.
        case  LAYOUT_FRAGMENTEDUCATION: {
          if ("layout/fragment_education_0".equals(tag)) {
            return new app.databinding.EducationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_education is invalid. Received: " + tag);
        }
        // Id 128, fragment_education_edit, built as EducationEditBinding.
        case  LAYOUT_FRAGMENTEDUCATIONEDIT: {
          if ("layout/fragment_education_edit_0".equals(tag)) {
            return new app.databinding.EducationEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_education_edit is invalid. Received: " + tag);
        }
        // Id 129, built as ContactAndEmailBinding2. Id 201 uses ContactAndEmailBinding.
        case  LAYOUT_FRAGMENTEMAILEDITVERIFICATION: {
          if ("layout/fragment_email_edit_verification_0".equals(tag)) {
            return new app.databinding.ContactAndEmailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_edit_verification is invalid. Received: " + tag);
        }
        // Id 130, fragment_email_verification, built as VerifyEmailBinding.
        case  LAYOUT_FRAGMENTEMAILVERIFICATION: {
          if ("layout/fragment_email_verification_0".equals(tag)) {
            return new app.databinding.VerifyEmailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_verification is invalid. Received: " + tag);
        }
        // Id 131, fragment_enable_location, built as the plain AddressContactBinding.
        case  LAYOUT_FRAGMENTENABLELOCATION: {
          if ("layout/fragment_enable_location_0".equals(tag)) {
            return new app.databinding.AddressContactBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enable_location is invalid. Received: " + tag);
        }
        // Id 132, fragment_family_details, built as FamilyDetailsViewBinding.
        case  LAYOUT_FRAGMENTFAMILYDETAILS: {
          if ("layout/fragment_family_details_0".equals(tag)) {
            return new app.databinding.FamilyDetailsViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_family_details is invalid. Received: " + tag);
        }
        // Id 133, fragment_favourite, built as FavouriteBinding.
        case  LAYOUT_FRAGMENTFAVOURITE: {
          if ("layout/fragment_favourite_0".equals(tag)) {
            return new app.databinding.FavouriteBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTER: {
          if ("layout/fragment_filter_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
        }
        // Id 135, built as ForgotPasswordFragmentBindingImpl.
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new app.databinding.ForgotPasswordFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        // Id 136, fragment_forward_profile, built as ForwardProfileBinding2.
        case  LAYOUT_FRAGMENTFORWARDPROFILE: {
          if ("layout/fragment_forward_profile_0".equals(tag)) {
            return new app.databinding.ForwardProfileBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forward_profile is invalid. Received: " + tag);
        }
        // Id 137, fragment_gallery_video, built as the imported MediaCardBinding.
        case  LAYOUT_FRAGMENTGALLERYVIDEO: {
          if ("layout/fragment_gallery_video_0".equals(tag)) {
            return new MediaCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_video is invalid. Received: " + tag);
        }
        // Id 138, built as LandingBinding. activity_landing at id 13 uses
        // ProgressContainerBindingImpl.
        case  LAYOUT_FRAGMENTGDPRPOLICY: {
          if ("layout/fragment_gdpr_policy_0".equals(tag)) {
            return new app.databinding.LandingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gdpr_policy is invalid. Received: " + tag);
        }
        // Id 139, fragment_general_info, built as GeneralInfoBinding.
        case  LAYOUT_FRAGMENTGENERALINFO: {
          if ("layout/fragment_general_info_0".equals(tag)) {
            return new app.databinding.GeneralInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_general_info is invalid. Received: " + tag);
        }
        // Id 140, fragment_generate_horoscope, built as HoroscopeBindingImpl.
        case  LAYOUT_FRAGMENTGENERATEHOROSCOPE: {
          if ("layout/fragment_generate_horoscope_0".equals(tag)) {
            return new app.databinding.HoroscopeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generate_horoscope is invalid. Received: " + tag);
        }
        // Id 141, fragment_height, built as FragmentHeightBindingImpl.
        case  LAYOUT_FRAGMENTHEIGHT: {
          if ("layout/fragment_height_0".equals(tag)) {
            return new app.databinding.FragmentHeightBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_height is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIGHTINPUT: {
          if ("layout/fragment_height_input_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for fragment_height_input is invalid. Received: " + tag);
        }
        // Id 143, fragment_hobbies_and_interests, built as HobbiesInterestsBinding.
        case  LAYOUT_FRAGMENTHOBBIESANDINTERESTS: {
          if ("layout/fragment_hobbies_and_interests_0".equals(tag)) {
            return new app.databinding.HobbiesInterestsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hobbies_and_interests is invalid. Received: " + tag);
        }
        // Id 144, fragment_home, built as HomeFragmentBinding3. activity_home at id 8 uses
        // HomeFragmentBinding6.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new app.databinding.HomeFragmentBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Id 145, built as GalleryViewBinding. Its item layout at id 146 uses ProfileImageBinding.
        case  LAYOUT_FRAGMENTIMAGEGALLERY: {
          if ("layout/fragment_image_gallery_0".equals(tag)) {
            return new app.databinding.GalleryViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_gallery is invalid. Received: " + tag);
        }
        // Id 146, fragment_image_gallery_item, built as the imported ProfileImageBinding.
        case  LAYOUT_FRAGMENTIMAGEGALLERYITEM: {
          if ("layout/fragment_image_gallery_item_0".equals(tag)) {
            return new ProfileImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_gallery_item is invalid. Received: " + tag);
        }
        // Id 147, built as FragmentInboxCommunicationBinding. The structure layout at id 148 uses
        // InboxCommunicationBinding.
        case  LAYOUT_FRAGMENTINBOXCOMMUNICATION: {
          if ("layout/fragment_inbox_communication_0".equals(tag)) {
            return new app.databinding.FragmentInboxCommunicationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox_communication is invalid. Received: " + tag);
        }
        // Id 148, fragment_inbox_communication_structure, built as InboxCommunicationBinding.
        case  LAYOUT_FRAGMENTINBOXCOMMUNICATIONSTRUCTURE: {
          if ("layout/fragment_inbox_communication_structure_0".equals(tag)) {
            return new app.databinding.InboxCommunicationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox_communication_structure is invalid. Received: " + tag);
        }
        // Id 149, fragment_inbox_detail, built as InboxDetailBinding3.
        case  LAYOUT_FRAGMENTINBOXDETAIL: {
          if ("layout/fragment_inbox_detail_0".equals(tag)) {
            return new app.databinding.InboxDetailBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox_detail is invalid. Received: " + tag);
        }
        // Id 150, fragment_inbox_detail_messages, built as InboxDetailBinding4.
        case  LAYOUT_FRAGMENTINBOXDETAILMESSAGES: {
          if ("layout/fragment_inbox_detail_messages_0".equals(tag)) {
            return new app.databinding.InboxDetailBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox_detail_messages is invalid. Received: " + tag);
        }
        // Id 151, fragment_inbox_requests, built as InboxRequestsBinding2.
        case  LAYOUT_FRAGMENTINBOXREQUESTS: {
          if ("layout/fragment_inbox_requests_0".equals(tag)) {
            return new app.databinding.InboxRequestsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox_requests is invalid. Received: " + tag);
        }
        // Id 152, fragment_inbox_requests_structure, built as InboxRequestsBinding3.
        case  LAYOUT_FRAGMENTINBOXREQUESTSSTRUCTURE: {
          if ("layout/fragment_inbox_requests_structure_0".equals(tag)) {
            return new app.databinding.InboxRequestsBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox_requests_structure is invalid. Received: " + tag);
        }
        // Id 153, fragment_incomplete_remaining, built as HomeFragmentBinding9.
        case  LAYOUT_FRAGMENTINCOMPLETEREMAINING: {
          if ("layout/fragment_incomplete_remaining_0".equals(tag)) {
            return new app.databinding.HomeFragmentBinding9(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_incomplete_remaining is invalid. Received: " + tag);
        }
        // Id 154, built as InterestSuccessFreeUserBinding.
        case  LAYOUT_FRAGMENTINTERESTSUCCESSFREEUSER: {
          if ("layout/fragment_interest_success_free_user_0".equals(tag)) {
            return new app.databinding.InterestSuccessFreeUserBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interest_success_free_user is invalid. Received: " + tag);
        }
        // Id 155, fragment_list_freeuser_upgrade_bottomsheet, built as the imported
        // UpgradeCardBinding.
        case  LAYOUT_FRAGMENTLISTFREEUSERUPGRADEBOTTOMSHEET: {
          if ("layout/fragment_list_freeuser_upgrade_bottomsheet_0".equals(tag)) {
            return new UpgradeCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_freeuser_upgrade_bottomsheet is invalid. Received: " + tag);
        }
        // Id 156, fragment_listing, built as SearchListingBinding. fragment_searchlisting at id
        // 188 uses SearchListingActivityBinding.
        case  LAYOUT_FRAGMENTLISTING: {
          if ("layout/fragment_listing_0".equals(tag)) {
            return new app.databinding.SearchListingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_listing is invalid. Received: " + tag);
        }
        // Id 157, built as FragmentLoginBinding. activity_login at id 14 uses
        // FrameContainerBindingImpl.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new app.databinding.FragmentLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // Id 158, fragment_manage_horoscope, built as ManageHoroscopeBinding2.
        case  LAYOUT_FRAGMENTMANAGEHOROSCOPE: {
          if ("layout/fragment_manage_horoscope_0".equals(tag)) {
            return new app.databinding.ManageHoroscopeBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_horoscope is invalid. Received: " + tag);
        }
        // Id 159, built as MaritalStatusFragmentBinding.
        case  LAYOUT_FRAGMENTMARITALSTATUS: {
          if ("layout/fragment_marital_status_0".equals(tag)) {
            return new app.databinding.MaritalStatusFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marital_status is invalid. Received: " + tag);
        }
        // Id 160. MediaProtectedBindingImpl here and MediaProtectedBinding for id 180 are separate
        // classes.
        case  LAYOUT_FRAGMENTMEDIAPROTECTED: {
          if ("layout/fragment_media_protected_0".equals(tag)) {
            return new app.databinding.MediaProtectedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_protected is invalid. Received: " + tag);
        }
        // Id 161, fragment_message, built as InboxMessagesBinding.
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new app.databinding.InboxMessagesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        // Id 162, fragment_more, built as MoreBinding. The royal variant at id 184 uses
        // MoreMenuBinding2.
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new app.databinding.MoreBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        // Id 163, fragment_mt_religion_caste, built as DalnoDorBinding.
        case  LAYOUT_FRAGMENTMTRELIGIONCASTE: {
          if ("layout/fragment_mt_religion_caste_0".equals(tag)) {
            return new app.databinding.DalnoDorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mt_religion_caste is invalid. Received: " + tag);
        }
        // Id 164, fragment_my_account, built as MyAccountFragmentBinding.
        case  LAYOUT_FRAGMENTMYACCOUNT: {
          if ("layout/fragment_my_account_0".equals(tag)) {
            return new app.databinding.MyAccountFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
        }
        // Id 165, fragment_my_activity, built as MyActivityBinding.
        case  LAYOUT_FRAGMENTMYACTIVITY: {
          if ("layout/fragment_my_activity_0".equals(tag)) {
            return new app.databinding.MyActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_activity is invalid. Received: " + tag);
        }
        // Id 166, fragment_name_and_dob, built as NameDobBinding.
        case  LAYOUT_FRAGMENTNAMEANDDOB: {
          if ("layout/fragment_name_and_dob_0".equals(tag)) {
            return new app.databinding.NameDobBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_name_and_dob is invalid. Received: " + tag);
        }
        // Id 167, built as NotificationsBindingImpl. The rows at id 266 use
        // NotificationItemBinding.
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new app.databinding.NotificationsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        // Id 168, fragment_occupation, built as OccupationFragmentBinding.
        case  LAYOUT_FRAGMENTOCCUPATION: {
          if ("layout/fragment_occupation_0".equals(tag)) {
            return new app.databinding.OccupationFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_occupation is invalid. Received: " + tag);
        }
        // Id 169, fragment_partner_preference, built as FragmentIxbeNorBindingImpl.
        case  LAYOUT_FRAGMENTPARTNERPREFERENCE: {
          if ("layout/fragment_partner_preference_0".equals(tag)) {
            return new app.databinding.FragmentIxbeNorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_partner_preference is invalid. Received: " + tag);
        }
        // Id 170, fragment_phone_verification, built as VerificationOptionsBinding.
        case  LAYOUT_FRAGMENTPHONEVERIFICATION: {
          if ("layout/fragment_phone_verification_0".equals(tag)) {
            return new app.databinding.VerificationOptionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_verification is invalid. Received: " + tag);
        }
        // Id 171. SearchFragmentBinding here and SearchFragmentBinding2 for id 187 are different
        // classes.
        case  LAYOUT_FRAGMENTPHOTOVIEWS: {
          if ("layout/fragment_photo_views_0".equals(tag)) {
            return new app.databinding.SearchFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_views is invalid. Received: " + tag);
        }
        // Id 172, built as FragmentPreferencesMatchBinding.
        case  LAYOUT_FRAGMENTPREFERENCESMATCH: {
          if ("layout/fragment_preferences_match_0".equals(tag)) {
            return new app.databinding.FragmentPreferencesMatchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preferences_match is invalid. Received: " + tag);
        }
        // Id 173, built as ProceedInterestFragmentBinding.
        case  LAYOUT_FRAGMENTPROCEEDINTEREST: {
          if ("layout/fragment_proceed_interest_0".equals(tag)) {
            return new app.databinding.ProceedInterestFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_proceed_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROCEEDMESSAGE: {
          if ("layout/fragment_proceed_message_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for fragment_proceed_message is invalid. Received: " + tag);
        }
        // Id 175, fragment_proceed_sms, built as SmsActionsBinding.
        case  LAYOUT_FRAGMENTPROCEEDSMS: {
          if ("layout/fragment_proceed_sms_0".equals(tag)) {
            return new app.databinding.SmsActionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_proceed_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEDETAIL: {
          if ("layout/fragment_profile_detail_0".equals(tag)) {
            return null; // ProfileDetailLandingBinding is not in the build yet
          }
          throw new IllegalArgumentException("The tag for fragment_profile_detail is invalid. Received: " + tag);
        }
        // Id 177, built as ProfileDetailStructureBinding2.
        case  LAYOUT_FRAGMENTPROFILEDETAILSTRUCTURE: {
          if ("layout/fragment_profile_detail_structure_0".equals(tag)) {
            return new app.databinding.ProfileDetailStructureBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_detail_structure is invalid. Received: " + tag);
        }
        // Id 178, fragment_received_interest, built as ReceivedInterestBinding2.
        case  LAYOUT_FRAGMENTRECEIVEDINTEREST: {
          if ("layout/fragment_received_interest_0".equals(tag)) {
            return new app.databinding.ReceivedInterestBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_received_interest is invalid. Received: " + tag);
        }
        // Id 179, fragment_register, built as RegisterBindingImpl.
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new app.databinding.RegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        // Id 180, fragment_request_media, built as MediaProtectedBinding.
        case  LAYOUT_FRAGMENTREQUESTMEDIA: {
          if ("layout/fragment_request_media_0".equals(tag)) {
            return new app.databinding.MediaProtectedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_media is invalid. Received: " + tag);
        }
        // Id 181, built as FragmentResumeRegistrationBindingImpl.
        case  LAYOUT_FRAGMENTRESUMEREGISTRATION: {
          if ("layout/fragment_resume_registration_0".equals(tag)) {
            return new app.databinding.FragmentResumeRegistrationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_resume_registration is invalid. Received: " + tag);
        }
        // Id 182, fragment_royal_communication_list, built as the imported
        // CommunicationListBinding.
        case  LAYOUT_FRAGMENTROYALCOMMUNICATIONLIST: {
          if ("layout/fragment_royal_communication_list_0".equals(tag)) {
            return new CommunicationListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_royal_communication_list is invalid. Received: " + tag);
        }
        // Id 183, built as RoyalDashboardFragmentBinding. activity_royal_dashboard at id 26 uses
        // MainLayoutBinding.
        case  LAYOUT_FRAGMENTROYALDASHBOARD: {
          if ("layout/fragment_royal_dashboard_0".equals(tag)) {
            return new app.databinding.RoyalDashboardFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_royal_dashboard is invalid. Received: " + tag);
        }
        // Id 184, built as MoreMenuBinding2. list_item_more_menu at id 264 uses MoreMenuBinding.
        case  LAYOUT_FRAGMENTROYALMORE: {
          if ("layout/fragment_royal_more_0".equals(tag)) {
            return new app.databinding.MoreMenuBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_royal_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROYALPROFILEDETAIL: {
          if ("layout/fragment_royal_profile_detail_0".equals(tag)) {
            return null; // RoyalProfileDetailBinding is not in the build yet
          }
          throw new IllegalArgumentException("The tag for fragment_royal_profile_detail is invalid. Received: " + tag);
        }
        // Id 186, fragment_royal_short_list, built as the imported ShortlistFragmentBinding.
        case  LAYOUT_FRAGMENTROYALSHORTLIST: {
          if ("layout/fragment_royal_short_list_0".equals(tag)) {
            return new ShortlistFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_royal_short_list is invalid. Received: " + tag);
        }
        // Id 187, fragment_search, built as SearchFragmentBinding2.
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new app.databinding.SearchFragmentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        // Id 188. fragment_searchlisting has no underscore between search and listing, in the
        // resource and in the tag alike.
        case  LAYOUT_FRAGMENTSEARCHLISTING: {
          if ("layout/fragment_searchlisting_0".equals(tag)) {
            return new app.databinding.SearchListingActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_searchlisting is invalid. Received: " + tag);
        }
        // Id 189, fragment_seconds_time_picker, built as TimePickerDialogBinding.
        case  LAYOUT_FRAGMENTSECONDSTIMEPICKER: {
          if ("layout/fragment_seconds_time_picker_0".equals(tag)) {
            return new TimePickerDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seconds_time_picker is invalid. Received: " + tag);
        }
        // Id 190, fragment_secure_account, built as SecureAccountBinding2.
        case  LAYOUT_FRAGMENTSECUREACCOUNT: {
          if ("layout/fragment_secure_account_0".equals(tag)) {
            return new app.databinding.SecureAccountBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_secure_account is invalid. Received: " + tag);
        }
        // Id 191, fragment_select_age, built as AgeRangeDialogBinding.
        case  LAYOUT_FRAGMENTSELECTAGE: {
          if ("layout/fragment_select_age_0".equals(tag)) {
            return new AgeRangeDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_age is invalid. Received: " + tag);
        }
        // Id 192, built as HeightRangePickerBindingImpl. fragment_height at id 141 uses
        // FragmentHeightBindingImpl.
        case  LAYOUT_FRAGMENTSELECTHEIGHT: {
          if ("layout/fragment_select_height_0".equals(tag)) {
            return new HeightRangePickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_height is invalid. Received: " + tag);
        }
        // Id 193, fragment_shortlisted, built as the plain ShortlistedBinding.
        case  LAYOUT_FRAGMENTSHORTLISTED: {
          if ("layout/fragment_shortlisted_0".equals(tag)) {
            return new app.databinding.ShortlistedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shortlisted is invalid. Received: " + tag);
        }
        // Id 194, built as FragmentShortlistedBinding2.
        case  LAYOUT_FRAGMENTSHORTLISTEDSTRUCTURE: {
          if ("layout/fragment_shortlisted_structure_0".equals(tag)) {
            return new app.databinding.FragmentShortlistedBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shortlisted_structure is invalid. Received: " + tag);
        }
        // Id 195, fragment_simple_list_with_search, built as SearchBinding.
        case  LAYOUT_FRAGMENTSIMPLELISTWITHSEARCH: {
          if ("layout/fragment_simple_list_with_search_0".equals(tag)) {
            return new SearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple_list_with_search is invalid. Received: " + tag);
        }
        // Id 196, fragment_success_story_detail_pager, built as StoryPhotosBinding. The slider
        // items at id 340 use ImageItemBindingImpl.
        case  LAYOUT_FRAGMENTSUCCESSSTORYDETAILPAGER: {
          if ("layout/fragment_success_story_detail_pager_0".equals(tag)) {
            return new StoryPhotosBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_success_story_detail_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSANDCONDITIONS: {
          if ("layout/fragment_terms_and_conditions_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for fragment_terms_and_conditions is invalid. Received: " + tag);
        }
        // Id 198, fragment_terms_and_conditions_webview, built as WebViewAcceptBinding.
        case  LAYOUT_FRAGMENTTERMSANDCONDITIONSWEBVIEW: {
          if ("layout/fragment_terms_and_conditions_webview_0".equals(tag)) {
            return new WebViewAcceptBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_and_conditions_webview is invalid. Received: " + tag);
        }
        // Id 199, built as UploadPhotoBinding. activity_upload_photo at id 32 and
        // upload_photos_bottomsheet at id 343 use other classes.
        case  LAYOUT_FRAGMENTUPLOADPHOTO: {
          if ("layout/fragment_upload_photo_0".equals(tag)) {
            return new app.databinding.UploadPhotoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_photo is invalid. Received: " + tag);
        }
        // Id 200, fragment_verify_my_account_otp, built as ContactEmailVerifyBindingImpl.
        case  LAYOUT_FRAGMENTVERIFYMYACCOUNTOTP: {
          if ("layout/fragment_verify_my_account_otp_0".equals(tag)) {
            return new app.databinding.ContactEmailVerifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_my_account_otp is invalid. Received: " + tag);
        }
        // Id 201, fragment_verify_my_contact_ivr, built as ContactAndEmailBinding.
        case  LAYOUT_FRAGMENTVERIFYMYCONTACTIVR: {
          if ("layout/fragment_verify_my_contact_ivr_0".equals(tag)) {
            return new app.databinding.ContactAndEmailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_my_contact_ivr is invalid. Received: " + tag);
        }
        // Id 202. The resource is fragment_verify_o_t_p, so the tag literal carries o_t_p with
        // underscores even though the constant is written VERIFYOTP.
        case  LAYOUT_FRAGMENTVERIFYOTP: {
          if ("layout/fragment_verify_o_t_p_0".equals(tag)) {
            return new app.databinding.FragmentVerifyPhoneBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_o_t_p is invalid. Received: " + tag);
        }
        // Id 203, built as VerifyPhoneBinding2. Id 202 uses FragmentVerifyPhoneBinding2.
        case  LAYOUT_FRAGMENTVERIFYVIAIVR: {
          if ("layout/fragment_verify_via_ivr_0".equals(tag)) {
            return new app.databinding.VerifyPhoneBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_via_ivr is invalid. Received: " + tag);
        }
        // Id 204, fragment_verify_via_missed_call, built as VerifyMissedCallBindingImpl.
        case  LAYOUT_FRAGMENTVERIFYVIAMISSEDCALL: {
          if ("layout/fragment_verify_via_missed_call_0".equals(tag)) {
            return new VerifyMissedCallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_via_missed_call is invalid. Received: " + tag);
        }
        // Id 205, fragment_view_password, built as ViewPasswordBinding.
        case  LAYOUT_FRAGMENTVIEWPASSWORD: {
          if ("layout/fragment_view_password_0".equals(tag)) {
            return new app.databinding.ViewPasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_password is invalid. Received: " + tag);
        }
        // Id 206, the last fragment layout, built as FragmentWelcomeBindingImpl.
        case  LAYOUT_FRAGMENTWELCOME: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new app.databinding.FragmentWelcomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        // Id 207. Incoming chat rows use MessageItemBinding, while outgoing rows at id 313 use
        // MessageItemBinding3.
        case  LAYOUT_INCOMINGCHATLISTITEM: {
          if ("layout/incoming_chat_list_item_0".equals(tag)) {
            return new app.databinding.MessageItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for incoming_chat_list_item is invalid. Received: " + tag);
        }
        // Id 208, intro_view_pager_content, built as IntroLogoBindingImpl.
        case  LAYOUT_INTROVIEWPAGERCONTENT: {
          if ("layout/intro_view_pager_content_0".equals(tag)) {
            return new IntroLogoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for intro_view_pager_content is invalid. Received: " + tag);
        }
        // Id 209. ShortListedItemBinding2 here and ShortListedItemBinding at id 213 are distinct.
        // Both differ from ShortListItemBinding (id 211) and ShortlistedItemBinding (id 276) only
        // in letter case or spelling, so check the exact name when editing.
        case  LAYOUT_ITEMACCEPTEDPROFILES: {
          if ("layout/item_accepted_profiles_0".equals(tag)) {
            return new app.databinding.ShortListedItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_accepted_profiles is invalid. Received: " + tag);
        }
        // Id 210, item_communication_profiles, built as ItemRoyalMessageBindingImpl.
        case  LAYOUT_ITEMCOMMUNICATIONPROFILES: {
          if ("layout/item_communication_profiles_0".equals(tag)) {
            return new app.databinding.ItemRoyalMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_communication_profiles is invalid. Received: " + tag);
        }
        // Id 211, item_inactive_profiles, built as ShortListItemBinding.
        case  LAYOUT_ITEMINACTIVEPROFILES: {
          if ("layout/item_inactive_profiles_0".equals(tag)) {
            return new app.databinding.ShortListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_inactive_profiles is invalid. Received: " + tag);
        }
        // Id 212, built as RoyalShortlistedItemBinding. shortlisted_item_layouts at id 336 uses
        // RoyalShortListItemBinding, which has a capital L.
        case  LAYOUT_ITEMPENDINGPROFILES: {
          if ("layout/item_pending_profiles_0".equals(tag)) {
            return new app.databinding.RoyalShortlistedItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_profiles is invalid. Received: " + tag);
        }
        // Id 213, item_rejected_profile, built as ShortListedItemBinding.
        case  LAYOUT_ITEMREJECTEDPROFILE: {
          if ("layout/item_rejected_profile_0".equals(tag)) {
            return new app.databinding.ShortListedItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rejected_profile is invalid. Received: " + tag);
        }
        // Id 214, built as ShortListTabItemBinding. list_item_shortlisted_tab at id 284 uses
        // ShortlistTabBinding.
        case  LAYOUT_ITEMSHORTLISTEDROYALTAB: {
          if ("layout/item_shortlisted_royal_tab_0".equals(tag)) {
            return new app.databinding.ShortListTabItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_shortlisted_royal_tab is invalid. Received: " + tag);
        }
        // Id 215, the last item_ layout, built as HomeCardBinding.
        case  LAYOUT_ITEMVIEWPAGERHOMEDAILYRECOMMENDATION: {
          if ("layout/item_viewpager_home_daily_recommendation_0".equals(tag)) {
            return new app.databinding.HomeCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_viewpager_home_daily_recommendation is invalid. Received: " + tag);
        }
        // Id 216, layout_edit_dosham, built as DoshamBindingImpl.
        case  LAYOUT_LAYOUTEDITDOSHAM: {
          if ("layout/layout_edit_dosham_0".equals(tag)) {
            return new app.databinding.DoshamBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_edit_dosham is invalid. Received: " + tag);
        }
        // Id 217, the first list_item layout, built as AccountSettingsItemBindingImpl.
        case  LAYOUT_LISTITEMACCOUNTSETTINGS: {
          if ("layout/list_item_account_settings_0".equals(tag)) {
            return new app.databinding.AccountSettingsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_account_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMACTIVEPLUSMESSAGEFIELD: {
          if ("layout/list_item_active_plus_message_field_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for list_item_active_plus_message_field is invalid. Received: " + tag);
        }
        // Id 219. The resource and the tag read pluse, unlike the plus in id 218's resource. The
        // class is the imported ContactsViewedBinding2.
        case  LAYOUT_LISTITEMACTIVEPLUSENOTACTIVE: {
          if ("layout/list_item_active_pluse_not_active_0".equals(tag)) {
            return new ContactsViewedBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_active_pluse_not_active is invalid. Received: " + tag);
        }
        // Id 220, built as ActivitiesListItemBinding2. Its child rows at id 221 use
        // ListItemActivityLogChildBindingImpl.
        case  LAYOUT_LISTITEMACTIVITYLOG: {
          if ("layout/list_item_activity_log_0".equals(tag)) {
            return new app.databinding.ActivitiesListItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_activity_log is invalid. Received: " + tag);
        }
        // Id 221, list_item_activity_log_child, built as ListItemActivityLogChildBindingImpl.
        case  LAYOUT_LISTITEMACTIVITYLOGCHILD: {
          if ("layout/list_item_activity_log_child_0".equals(tag)) {
            return new app.databinding.ListItemActivityLogChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_activity_log_child is invalid. Received: " + tag);
        }
        // Id 222, list_item_addon_package_details, built as AddonsItemBinding2.
        case  LAYOUT_LISTITEMADDONPACKAGEDETAILS: {
          if ("layout/list_item_addon_package_details_0".equals(tag)) {
            return new app.databinding.AddonsItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_addon_package_details is invalid. Received: " + tag);
        }
        // Id 223. The college, company and school education rows (ids 223, 227 and 279) each get
        // their own class.
        case  LAYOUT_LISTITEMCOLLEGEEDUCATIONEDIT: {
          if ("layout/list_item_college_education_edit_0".equals(tag)) {
            return new app.databinding.ItemInstitutionEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_college_education_edit is invalid. Received: " + tag);
        }
        // Id 224, built as ListItemCommunicationRequestBindingImpl.
        case  LAYOUT_LISTITEMCOMMUNICATIONREQUEST: {
          if ("layout/list_item_communication_request_0".equals(tag)) {
            return new app.databinding.ListItemCommunicationRequestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_communication_request is invalid. Received: " + tag);
        }
        // Id 225, list_item_communications, built as ContactsViewedItemBinding2.
        // ContactsViewedItemBindingImpl goes to id 234 and ContactsViewedItemBinding to id 283.
        case  LAYOUT_LISTITEMCOMMUNICATIONS: {
          if ("layout/list_item_communications_0".equals(tag)) {
            return new app.databinding.ContactsViewedItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_communications is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCOMMUNICATIONSNOTACTIVE: {
          if ("layout/list_item_communications_not_active_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for list_item_communications_not_active is invalid. Received: " + tag);
        }
        // Id 227, list_item_company_education_edit, built as InstitutionItemBinding.
        case  LAYOUT_LISTITEMCOMPANYEDUCATIONEDIT: {
          if ("layout/list_item_company_education_edit_0".equals(tag)) {
            return new app.databinding.InstitutionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_company_education_edit is invalid. Received: " + tag);
        }
        // Id 228, the first of seven layouts built as ListItemContactFieldBindingImpl: ids 228 to
        // 232, 271 and 292. A constructor change affects all seven.
        case  LAYOUT_LISTITEMCONTACTFIELD: {
          if ("layout/list_item_contact_field_0".equals(tag)) {
            return new app.databinding.ListItemContactFieldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_contact_field is invalid. Received: " + tag);
        }
        // Id 229, built with the same class as id 228.
        case  LAYOUT_LISTITEMCONTACTFIELDCALL: {
          if ("layout/list_item_contact_field_call_0".equals(tag)) {
            return new app.databinding.ListItemContactFieldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_contact_field_call is invalid. Received: " + tag);
        }
        // Id 230, built with the same class as id 228.
        case  LAYOUT_LISTITEMCONTACTFIELDCOMPANY: {
          if ("layout/list_item_contact_field_company_0".equals(tag)) {
            return new app.databinding.ListItemContactFieldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_contact_field_company is invalid. Received: " + tag);
        }
        // Id 231, built with the same class as id 228.
        case  LAYOUT_LISTITEMCONTACTFIELDPENDING: {
          if ("layout/list_item_contact_field_pending_0".equals(tag)) {
            return new app.databinding.ListItemContactFieldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_contact_field_pending is invalid. Received: " + tag);
        }
        // Id 232, the fifth consecutive layout built with the class of id 228.
        case  LAYOUT_LISTITEMCONTACTFIELDREJECTED: {
          if ("layout/list_item_contact_field_rejected_0".equals(tag)) {
            return new app.databinding.ListItemContactFieldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_contact_field_rejected is invalid. Received: " + tag);
        }
        // Id 233, list_item_contact_numbers, built as ListItemContactNumbersBindingImpl.
        case  LAYOUT_LISTITEMCONTACTNUMBERS: {
          if ("layout/list_item_contact_numbers_0".equals(tag)) {
            return new app.databinding.ListItemContactNumbersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_contact_numbers is invalid. Received: " + tag);
        }
        // Id 234, list_item_contacts_viewed, built as ContactsViewedItemBindingImpl.
        case  LAYOUT_LISTITEMCONTACTSVIEWED: {
          if ("layout/list_item_contacts_viewed_0".equals(tag)) {
            return new app.databinding.ContactsViewedItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_contacts_viewed is invalid. Received: " + tag);
        }
        // Id 235. DeleteProfileReasonItemBindingImpl here and DeleteProfileReasonItemBinding at id
        // 238 are separate classes.
        case  LAYOUT_LISTITEMDELETEPROFILEFOUNDPARTNERMM: {
          if ("layout/list_item_delete_profile_found_partner_mm_0".equals(tag)) {
            return new app.databinding.DeleteProfileReasonItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_delete_profile_found_partner_mm is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDELETEPROFILEREASON: {
          if ("layout/list_item_delete_profile_reason_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for list_item_delete_profile_reason is invalid. Received: " + tag);
        }
        // Id 237. The tag ends in _2_0, where _2 is part of the resource name and _0 is the suffix
        // every tag in this switch carries.
        case  LAYOUT_LISTITEMDELETEPROFILEREASON2: {
          if ("layout/list_item_delete_profile_reason_2_0".equals(tag)) {
            return new app.databinding.DeleteReasonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_delete_profile_reason_2 is invalid. Received: " + tag);
        }
        // Id 238, list_item_delete_profile_reason_3, built as DeleteProfileReasonItemBinding.
        case  LAYOUT_LISTITEMDELETEPROFILEREASON3: {
          if ("layout/list_item_delete_profile_reason_3_0".equals(tag)) {
            return new app.databinding.DeleteProfileReasonItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_delete_profile_reason_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDELETEPROFILEREASON4: {
          if ("layout/list_item_delete_profile_reason_4_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for list_item_delete_profile_reason_4 is invalid. Received: " + tag);
        }
        // Id 240, list_item_delete_profile_sub_reason, built as ChipItemBinding2.
        case  LAYOUT_LISTITEMDELETEPROFILESUBREASON: {
          if ("layout/list_item_delete_profile_sub_reason_0".equals(tag)) {
            return new app.databinding.ChipItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_delete_profile_sub_reason is invalid. Received: " + tag);
        }
        // Id 241, built as ListItemDetailEducationTimelineBindingImpl. Its title row at id 294
        // uses ListItemTitleEducationTimelineBindingImpl.
        case  LAYOUT_LISTITEMDETAILEDUCATIONTIMELINE: {
          if ("layout/list_item_detail_education_timeline_0".equals(tag)) {
            return new app.databinding.ListItemDetailEducationTimelineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_detail_education_timeline is invalid. Received: " + tag);
        }
        // Id 242, list_item_explore_matches, built as ListItemExploreMatchesBindingImpl.
        case  LAYOUT_LISTITEMEXPLOREMATCHES: {
          if ("layout/list_item_explore_matches_0".equals(tag)) {
            return new app.databinding.ListItemExploreMatchesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_explore_matches is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFAMILYDETAILS: {
          if ("layout/list_item_family_details_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for list_item_family_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFAMILYPHOTOS: {
          if ("layout/list_item_family_photos_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for list_item_family_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFAMILYPHOTOSPROTECTED: {
          if ("layout/list_item_family_photos_protected_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for list_item_family_photos_protected is invalid. Received: " + tag);
        }
        // Id 246, list_item_future_package, built as FuturePackageItemBinding.
        case  LAYOUT_LISTITEMFUTUREPACKAGE: {
          if ("layout/list_item_future_package_0".equals(tag)) {
            return new app.databinding.FuturePackageItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_future_package is invalid. Received: " + tag);
        }
        // Id 247, list_item_hidden_profile_communication, built as
        // InboxDetailsSwitchItemBindingImpl.
        case  LAYOUT_LISTITEMHIDDENPROFILECOMMUNICATION: {
          if ("layout/list_item_hidden_profile_communication_0".equals(tag)) {
            return new app.databinding.InboxDetailsSwitchItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_hidden_profile_communication is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHOBBIES: {
          if ("layout/list_item_hobbies_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for list_item_hobbies is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHOBBIESITEM: {
          if ("layout/list_item_hobbies_item_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for list_item_hobbies_item is invalid. Received: " + tag);
        }
        // Id 250, list_item_home_complete_profile, built as CompleteProfileItemBinding2.
        case  LAYOUT_LISTITEMHOMECOMPLETEPROFILE: {
          if ("layout/list_item_home_complete_profile_0".equals(tag)) {
            return new app.databinding.CompleteProfileItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_home_complete_profile is invalid. Received: " + tag);
        }
        // Id 251, list_item_home_near_me, built as the imported FreeUserProfileBinding.
        case  LAYOUT_LISTITEMHOMENEARME: {
          if ("layout/list_item_home_near_me_0".equals(tag)) {
            return new FreeUserProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_home_near_me is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHOMEPROFILE: {
          if ("layout/list_item_home_profile_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for list_item_home_profile is invalid. Received: " + tag);
        }
        // Id 253, list_item_home_recommended_profiles, built as the plain MatchItemBinding.
        case  LAYOUT_LISTITEMHOMERECOMMENDEDPROFILES: {
          if ("layout/list_item_home_recommended_profiles_0".equals(tag)) {
            return new app.databinding.MatchItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_home_recommended_profiles is invalid. Received: " + tag);
        }
        // Id 254. StoriesItemBindingImpl here and StoriesItemBinding at id 287 are different
        // classes.
        case  LAYOUT_LISTITEMHOMESUCCESSSTORIES: {
          if ("layout/list_item_home_success_stories_0".equals(tag)) {
            return new app.databinding.StoriesItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_home_success_stories is invalid. Received: " + tag);
        }
        // Id 255, list_item_inbox_communications, built as CommunicationItemBinding.
        case  LAYOUT_LISTITEMINBOXCOMMUNICATIONS: {
          if ("layout/list_item_inbox_communications_0".equals(tag)) {
            return new app.databinding.CommunicationItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_inbox_communications is invalid. Received: " + tag);
        }
        // Id 256, built as InboxDetailsItemBinding3. Ids 281 and 286 use InboxDetailsItemBinding2
        // and InboxDetailsItemBinding4.
        case  LAYOUT_LISTITEMINBOXDETAILVIEWACTION: {
          if ("layout/list_item_inbox_detail_view_action_0".equals(tag)) {
            return new app.databinding.InboxDetailsItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_inbox_detail_view_action is invalid. Received: " + tag);
        }
        // Id 257, built as InboxRequestItemBinding2. Id 272 uses InboxRequestItemBinding4.
        case  LAYOUT_LISTITEMINBOXREQUESTS: {
          if ("layout/list_item_inbox_requests_0".equals(tag)) {
            return new app.databinding.InboxRequestItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_inbox_requests is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMINCOMPLETESECTION: {
          if ("layout/list_item_incomplete_section_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for list_item_incomplete_section is invalid. Received: " + tag);
        }
        // Id 259, the fourth and last layout built as ChipItemBinding.
        case  LAYOUT_LISTITEMINTERESTMESSAGE: {
          if ("layout/list_item_interest_message_0".equals(tag)) {
            // The decline reasons are chips of the same form as chip_list_item_home.
            return new app.databinding.ChipItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_interest_message is invalid. Received: " + tag);
        }
        // Id 260, list_item_interest_received, built as InboxDetailsAcceptItemBindingImpl.
        case  LAYOUT_LISTITEMINTERESTRECEIVED: {
          if ("layout/list_item_interest_received_0".equals(tag)) {
            return new app.databinding.InboxDetailsAcceptItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_interest_received is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMINTERESTSHOBBIES: {
          if ("layout/list_item_interests_hobbies_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for list_item_interests_hobbies is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMINTERESTSITEM: {
          if ("layout/list_item_interests_item_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for list_item_interests_item is invalid. Received: " + tag);
        }
        // Id 263, list_item_logout_profiles, built as MatchProfileItemBinding2.
        case  LAYOUT_LISTITEMLOGOUTPROFILES: {
          if ("layout/list_item_logout_profiles_0".equals(tag)) {
            return new app.databinding.MatchProfileItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_logout_profiles is invalid. Received: " + tag);
        }
        // Id 264, list_item_more_menu, built as MoreMenuBinding.
        case  LAYOUT_LISTITEMMOREMENU: {
          if ("layout/list_item_more_menu_0".equals(tag)) {
            return new app.databinding.MoreMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_more_menu is invalid. Received: " + tag);
        }
        // Id 265, list_item_more_menu_single_line, built as MoreMenuItemBinding2.
        case  LAYOUT_LISTITEMMOREMENUSINGLELINE: {
          if ("layout/list_item_more_menu_single_line_0".equals(tag)) {
            return new app.databinding.MoreMenuItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_more_menu_single_line is invalid. Received: " + tag);
        }
        // Id 266, list_item_notifications, built as NotificationItemBinding.
        case  LAYOUT_LISTITEMNOTIFICATIONS: {
          if ("layout/list_item_notifications_0".equals(tag)) {
            return new app.databinding.NotificationItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_notifications is invalid. Received: " + tag);
        }
        // Id 267, built as ListItemPaddingOnErrorBindingImpl.
        case  LAYOUT_LISTITEMPADDINGONERROR: {
          if ("layout/list_item_padding_on_error_0".equals(tag)) {
            return new app.databinding.ListItemPaddingOnErrorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_padding_on_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPREFERENCEMATCH: {
          if ("layout/list_item_preference_match_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for list_item_preference_match is invalid. Received: " + tag);
        }
        // Id 269, list_item_profile_detail_field, built as ProfileDetailFieldBinding2.
        case  LAYOUT_LISTITEMPROFILEDETAILFIELD: {
          if ("layout/list_item_profile_detail_field_0".equals(tag)) {
            return new app.databinding.ProfileDetailFieldBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_profile_detail_field is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRECOMMENDEDPROFILESNEW: {
          if ("layout/list_item_recommended_profiles_new_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for list_item_recommended_profiles_new is invalid. Received: " + tag);
        }
        // Id 271, the sixth layout built as ListItemContactFieldBindingImpl.
        case  LAYOUT_LISTITEMREFERENCECONTACTCALL: {
          if ("layout/list_item_reference_contact_call_0".equals(tag)) {
            return new app.databinding.ListItemContactFieldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_reference_contact_call is invalid. Received: " + tag);
        }
        // Id 272, list_item_requests_not_active, built as InboxRequestItemBinding4.
        case  LAYOUT_LISTITEMREQUESTSNOTACTIVE: {
          if ("layout/list_item_requests_not_active_0".equals(tag)) {
            return new app.databinding.InboxRequestItemBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_requests_not_active is invalid. Received: " + tag);
        }
        // Id 273, list_item_respond_to_request, built as InboxDetailsBulletItemBindingImpl.
        case  LAYOUT_LISTITEMRESPONDTOREQUEST: {
          if ("layout/list_item_respond_to_request_0".equals(tag)) {
            return new app.databinding.InboxDetailsBulletItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_respond_to_request is invalid. Received: " + tag);
        }
        // Id 274. RoyalListingItemBinding2 here, RoyalListingItemBinding at id 278 and
        // RoyalListingBindingImpl at id 275 are three classes.
        case  LAYOUT_LISTITEMROYALCOMMUNICATIONLISTING: {
          if ("layout/list_item_royal_communication_listing_0".equals(tag)) {
            return new app.databinding.RoyalListingItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_royal_communication_listing is invalid. Received: " + tag);
        }
        // Id 275, list_item_royal_free_user_profiles, built as RoyalListingBindingImpl.
        case  LAYOUT_LISTITEMROYALFREEUSERPROFILES: {
          if ("layout/list_item_royal_free_user_profiles_0".equals(tag)) {
            return new app.databinding.RoyalListingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_royal_free_user_profiles is invalid. Received: " + tag);
        }
        // Id 276, list_item_royal_hidden_layout, built as ShortlistedItemBinding.
        case  LAYOUT_LISTITEMROYALHIDDENLAYOUT: {
          if ("layout/list_item_royal_hidden_layout_0".equals(tag)) {
            return new app.databinding.ShortlistedItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_royal_hidden_layout is invalid. Received: " + tag);
        }
        // Id 277, built as ListItemRoyalMatchReceivedBindingImpl.
        case  LAYOUT_LISTITEMROYALMATCHRECEIVED: {
          if ("layout/list_item_royal_match_received_0".equals(tag)) {
            return new app.databinding.ListItemRoyalMatchReceivedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_royal_match_received is invalid. Received: " + tag);
        }
        // Id 278, list_item_royal_shortlisted_profiles, built as RoyalListingItemBinding.
        case  LAYOUT_LISTITEMROYALSHORTLISTEDPROFILES: {
          if ("layout/list_item_royal_shortlisted_profiles_0".equals(tag)) {
            return new app.databinding.RoyalListingItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_royal_shortlisted_profiles is invalid. Received: " + tag);
        }
        // Id 279, list_item_school_education_edit, built as InstitutionFormBinding.
        case  LAYOUT_LISTITEMSCHOOLEDUCATIONEDIT: {
          if ("layout/list_item_school_education_edit_0".equals(tag)) {
            return new app.databinding.InstitutionFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_school_education_edit is invalid. Received: " + tag);
        }
        // Id 280, built as InboxDetailItemBindingImpl. It has Detail in the singular, unlike the
        // InboxDetailsItemBinding classes.
        case  LAYOUT_LISTITEMSENDPASSWORD: {
          if ("layout/list_item_send_password_0".equals(tag)) {
            return new app.databinding.InboxDetailItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_send_password is invalid. Received: " + tag);
        }
        // Id 281, list_item_send_reminder, built as InboxDetailsItemBinding2.
        case  LAYOUT_LISTITEMSENDREMINDER: {
          if ("layout/list_item_send_reminder_0".equals(tag)) {
            return new app.databinding.InboxDetailsItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_send_reminder is invalid. Received: " + tag);
        }
        // Id 282, list_item_sent_communication, built as InboxDetailsSimpleBinding.
        case  LAYOUT_LISTITEMSENTCOMMUNICATION: {
          if ("layout/list_item_sent_communication_0".equals(tag)) {
            return new app.databinding.InboxDetailsSimpleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_sent_communication is invalid. Received: " + tag);
        }
        // Id 283, list_item_shortlisted, built as ContactsViewedItemBinding.
        case  LAYOUT_LISTITEMSHORTLISTED: {
          if ("layout/list_item_shortlisted_0".equals(tag)) {
            return new app.databinding.ContactsViewedItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_shortlisted is invalid. Received: " + tag);
        }
        // Id 284, list_item_shortlisted_tab, built as ShortlistTabBinding.
        case  LAYOUT_LISTITEMSHORTLISTEDTAB: {
          if ("layout/list_item_shortlisted_tab_0".equals(tag)) {
            return new app.databinding.ShortlistTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_shortlisted_tab is invalid. Received: " + tag);
        }
        // Id 285, built as ListItemSimilarProfilesBindingImpl.
        case  LAYOUT_LISTITEMSIMILARPROFILES: {
          if ("layout/list_item_similar_profiles_0".equals(tag)) {
            return new app.databinding.ListItemSimilarProfilesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_similar_profiles is invalid. Received: " + tag);
        }
        // Id 286, list_item_simple_communication, built as InboxDetailsItemBinding4.
        case  LAYOUT_LISTITEMSIMPLECOMMUNICATION: {
          if ("layout/list_item_simple_communication_0".equals(tag)) {
            return new app.databinding.InboxDetailsItemBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_simple_communication is invalid. Received: " + tag);
        }
        // Id 287, list_item_success_story, built as StoriesItemBinding.
        case  LAYOUT_LISTITEMSUCCESSSTORY: {
          if ("layout/list_item_success_story_0".equals(tag)) {
            return new app.databinding.StoriesItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_success_story is invalid. Received: " + tag);
        }
        // Id 288, list_item_support_option, built as SupportOptionBindingImpl.
        case  LAYOUT_LISTITEMSUPPORTOPTION: {
          if ("layout/list_item_support_option_0".equals(tag)) {
            return new app.databinding.SupportOptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_support_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTABFAMILY: {
          if ("layout/list_item_tab_family_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for list_item_tab_family is invalid. Received: " + tag);
        }
        // Id 290, list_item_tab_indicator, built as ListItemTabIndicatorBindingImpl.
        case  LAYOUT_LISTITEMTABINDICATOR: {
          if ("layout/list_item_tab_indicator_0".equals(tag)) {
            return new app.databinding.ListItemTabIndicatorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_tab_indicator is invalid. Received: " + tag);
        }
        // Id 291, list_item_title, built as CommonKeyValueBinding.
        case  LAYOUT_LISTITEMTITLE: {
          if ("layout/list_item_title_0".equals(tag)) {
            return new app.databinding.CommonKeyValueBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_title is invalid. Received: " + tag);
        }
        // Id 292, the seventh and last layout built as ListItemContactFieldBindingImpl.
        case  LAYOUT_LISTITEMTITLECONTACTVIEW: {
          if ("layout/list_item_title_contact_view_0".equals(tag)) {
            return new app.databinding.ListItemContactFieldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_title_contact_view is invalid. Received: " + tag);
        }
        // Id 293, list_item_title_education_edit, built as InstitutionAddRowBinding.
        case  LAYOUT_LISTITEMTITLEEDUCATIONEDIT: {
          if ("layout/list_item_title_education_edit_0".equals(tag)) {
            return new app.databinding.InstitutionAddRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_title_education_edit is invalid. Received: " + tag);
        }
        // Id 294, built as ListItemTitleEducationTimelineBindingImpl.
        case  LAYOUT_LISTITEMTITLEEDUCATIONTIMELINE: {
          if ("layout/list_item_title_education_timeline_0".equals(tag)) {
            return new app.databinding.ListItemTitleEducationTimelineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_title_education_timeline is invalid. Received: " + tag);
        }
        // Id 295, list_item_title_notification_timeline, built as NotificationTimelineBinding3.
        case  LAYOUT_LISTITEMTITLENOTIFICATIONTIMELINE: {
          if ("layout/list_item_title_notification_timeline_0".equals(tag)) {
            return new app.databinding.NotificationTimelineBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_title_notification_timeline is invalid. Received: " + tag);
        }
        // Id 296, built as ListItemTrustBadgesBindingImpl. recent_request_list_item_row at id 324
        // uses TrustBadgeBinding2.
        case  LAYOUT_LISTITEMTRUSTBADGES: {
          if ("layout/list_item_trust_badges_0".equals(tag)) {
            return new app.databinding.ListItemTrustBadgesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_trust_badges is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVIEWMORE: {
          if ("layout/list_item_view_more_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for list_item_view_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVIRTUALDETAILVIEWCANCELACTION: {
          if ("layout/list_item_virtual_detail_view_cancel_action_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for list_item_virtual_detail_view_cancel_action is invalid. Received: " + tag);
        }
        // Id 299, the last list_item layout, built as the imported MeetingCardBinding.
        case  LAYOUT_LISTITEMVIRTUALMEET: {
          if ("layout/list_item_virtual_meet_0".equals(tag)) {
            return new MeetingCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_virtual_meet is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTVIRTUALMEETINTERESTRECEIVED: {
          if ("layout/list_virtual_meet_interest_received_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for list_virtual_meet_interest_received is invalid. Received: " + tag);
        }
        // Id 301, listing_layout_item, built as ListingLayoutItemBindingImpl.
        case  LAYOUT_LISTINGLAYOUTITEM: {
          if ("layout/listing_layout_item_0".equals(tag)) {
            return new app.databinding.ListingLayoutItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listing_layout_item is invalid. Received: " + tag);
        }
        // Id 302, listing_layout_item_favourites, built as MatchItemBinding4.
        case  LAYOUT_LISTINGLAYOUTITEMFAVOURITES: {
          if ("layout/listing_layout_item_favourites_0".equals(tag)) {
            return new app.databinding.MatchItemBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listing_layout_item_favourites is invalid. Received: " + tag);
        }
        // Id 303, built as MatchesItemBinding3. MatchesItemBinding and MatchesItemBinding2 go to
        // ids 329 and 318, and these Matches classes are distinct from the MatchItem ones.
        case  LAYOUT_LISTINGLAYOUTITEMFREEUSERBLURR: {
          if ("layout/listing_layout_item_freeuser_blurr_0".equals(tag)) {
            return new app.databinding.MatchesItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listing_layout_item_freeuser_blurr is invalid. Received: " + tag);
        }
        // Id 304, listing_photo_view_count_item, built as PhotoViewCountItemBindingImpl.
        case  LAYOUT_LISTINGPHOTOVIEWCOUNTITEM: {
          if ("layout/listing_photo_view_count_item_0".equals(tag)) {
            return new app.databinding.PhotoViewCountItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listing_photo_view_count_item is invalid. Received: " + tag);
        }
        // Id 305, built as ListingProfilesViewedLayoutBindingImpl.
        case  LAYOUT_LISTINGPROFILESVIEWEDLAYOUT: {
          if ("layout/listing_profiles_viewed_layout_0".equals(tag)) {
            return new app.databinding.ListingProfilesViewedLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listing_profiles_viewed_layout is invalid. Received: " + tag);
        }
        // Id 306. The two footers, ids 306 and 307, use ProgressLayoutBinding and
        // ProgressLoadingBinding respectively.
        case  LAYOUT_LOADSTATEFOOTER: {
          if ("layout/load_state_footer_0".equals(tag)) {
            return new ProgressLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for load_state_footer is invalid. Received: " + tag);
        }
        // Id 307, load_state_footer_activity_log, built as ProgressLoadingBinding.
        case  LAYOUT_LOADSTATEFOOTERACTIVITYLOG: {
          if ("layout/load_state_footer_activity_log_0".equals(tag)) {
            return new ProgressLoadingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for load_state_footer_activity_log is invalid. Received: " + tag);
        }
        // Id 308, logout_bottomsheet, built as LogoutBinding.
        case  LAYOUT_LOGOUTBOTTOMSHEET: {
          if ("layout/logout_bottomsheet_0".equals(tag)) {
            return new app.databinding.LogoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for logout_bottomsheet is invalid. Received: " + tag);
        }
        // Id 309, the second layout built as EducationListItemBinding.
        case  LAYOUT_MULTISECTIONLISTITEM: {
          if ("layout/multi_section_list_item_0".equals(tag)) {
            return new app.databinding.EducationListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for multi_section_list_item is invalid. Received: " + tag);
        }
        // Id 310, the third layout built as EducationListItemBinding. This header row shares the
        // class of the item row at id 309.
        case  LAYOUT_MULTISECTIONLISTITEMHEADER: {
          if ("layout/multi_section_list_item_header_0".equals(tag)) {
            return new app.databinding.EducationListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for multi_section_list_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLISTITEM: {
          if ("layout/news_list_item_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for news_list_item is invalid. Received: " + tag);
        }
        // Id 312, notification_filter_bottomsheet, built as NotificationFilterBinding.
        case  LAYOUT_NOTIFICATIONFILTERBOTTOMSHEET: {
          if ("layout/notification_filter_bottomsheet_0".equals(tag)) {
            return new app.databinding.NotificationFilterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_filter_bottomsheet is invalid. Received: " + tag);
        }
        // Id 313, outgoing_chat_list_item, built as MessageItemBinding3.
        case  LAYOUT_OUTGOINGCHATLISTITEM: {
          if ("layout/outgoing_chat_list_item_0".equals(tag)) {
            return new app.databinding.MessageItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for outgoing_chat_list_item is invalid. Received: " + tag);
        }
        // Id 314, package_details_bottomsheet, built as MoreUserDetailsBinding.
        case  LAYOUT_PACKAGEDETAILSBOTTOMSHEET: {
          if ("layout/package_details_bottomsheet_0".equals(tag)) {
            return new app.databinding.MoreUserDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for package_details_bottomsheet is invalid. Received: " + tag);
        }
        // Id 315, photo_view_filter, built as DateFilterBindingImpl.
        case  LAYOUT_PHOTOVIEWFILTER: {
          if ("layout/photo_view_filter_0".equals(tag)) {
            return new app.databinding.DateFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for photo_view_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPHOME: {
          if ("layout/popup_home_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for popup_home is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEACTIVITIESROWITEM: {
          if ("layout/profile_activities_row_item_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for profile_activities_row_item is invalid. Received: " + tag);
        }
        // Id 318, profile_activity_details_bottomsheet, built as MatchesItemBinding2.
        case  LAYOUT_PROFILEACTIVITYDETAILSBOTTOMSHEET: {
          if ("layout/profile_activity_details_bottomsheet_0".equals(tag)) {
            return new app.databinding.MatchesItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_activity_details_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEDETAILABOUTUSER: {
          if ("layout/profile_detail_about_user_0".equals(tag)) {
            return null; // ProfileDetailSectionsBinding only compiles: no screen inflates this layout
          }
          throw new IllegalArgumentException("The tag for profile_detail_about_user is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEDETAILBASICUSERINFORMATION: {
          if ("layout/profile_detail_basic_user_information_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for profile_detail_basic_user_information is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEDETAILCOMMUNICATIONBANNER: {
          if ("layout/profile_detail_communication_banner_0".equals(tag)) {
            return null; // BasicDetailsBinding3 only compiles: no screen inflates this layout
          }
          throw new IllegalArgumentException("The tag for profile_detail_communication_banner is invalid. Received: " + tag);
        }
        // Id 322, profile_detail_partner_preference, built as ProfileDetailBinding7.
        case  LAYOUT_PROFILEDETAILPARTNERPREFERENCE: {
          if ("layout/profile_detail_partner_preference_0".equals(tag)) {
            return new app.databinding.ProfileDetailBinding7(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_detail_partner_preference is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEDETAILPERSONALDETAILS: {
          if ("layout/profile_detail_personal_details_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for profile_detail_personal_details is invalid. Received: " + tag);
        }
        // Id 324, recent_request_list_item_row, built as the imported TrustBadgeBinding2.
        case  LAYOUT_RECENTREQUESTLISTITEMROW: {
          if ("layout/recent_request_list_item_row_0".equals(tag)) {
            return new TrustBadgeBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recent_request_list_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTSEARCHLISTITEM: {
          if ("layout/recent_search_list_item_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for recent_search_list_item is invalid. Received: " + tag);
        }
        // Id 326. The resource and the tag both spell commuincation. Any respelling must be
        // applied to the resource, this literal and the InnerLayoutIdLookup key together, or the
        // equals stops matching.
        case  LAYOUT_ROYALDASHBOARDCOMMUINCATIONLAYOUT: {
          if ("layout/royal_dashboard_commuincation_layout_0".equals(tag)) {
            return new CommunicationsSectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for royal_dashboard_commuincation_layout is invalid. Received: " + tag);
        }
        // Id 327, royal_dashboard_listing_layout, built as ShortlistedProfilesBinding.
        case  LAYOUT_ROYALDASHBOARDLISTINGLAYOUT: {
          if ("layout/royal_dashboard_listing_layout_0".equals(tag)) {
            return new ShortlistedProfilesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for royal_dashboard_listing_layout is invalid. Received: " + tag);
        }
        // Id 328, royal_listing_favourite_item, built as ListItemMatchesBinding.
        case  LAYOUT_ROYALLISTINGFAVOURITEITEM: {
          if ("layout/royal_listing_favourite_item_0".equals(tag)) {
            return new app.databinding.ListItemMatchesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for royal_listing_favourite_item is invalid. Received: " + tag);
        }
        // Id 329, royal_listing_layout_item, built as the plain MatchesItemBinding.
        case  LAYOUT_ROYALLISTINGLAYOUTITEM: {
          if ("layout/royal_listing_layout_item_0".equals(tag)) {
            return new app.databinding.MatchesItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for royal_listing_layout_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROYALPROFILEDETAILABOUTUSER: {
          if ("layout/royal_profile_detail_about_user_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for royal_profile_detail_about_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ROYALPROFILEDETAILBASICUSERINFORMATION: {
          if ("layout/royal_profile_detail_basic_user_information_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for royal_profile_detail_basic_user_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ROYALPROFILEDETAILPARTNERPREFERENCE: {
          if ("layout/royal_profile_detail_partner_preference_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for royal_profile_detail_partner_preference is invalid. Received: " + tag);
        }
        // Id 333, royal_profile_detail_personal_details, built as ContactTitleBinding.
        case  LAYOUT_ROYALPROFILEDETAILPERSONALDETAILS: {
          if ("layout/royal_profile_detail_personal_details_0".equals(tag)) {
            return new app.databinding.ContactTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for royal_profile_detail_personal_details is invalid. Received: " + tag);
        }
        // Id 334, saved_search_item, built as SavedSearchItemBinding.
        case  LAYOUT_SAVEDSEARCHITEM: {
          if ("layout/saved_search_item_0".equals(tag)) {
            return new app.databinding.SavedSearchItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for saved_search_item is invalid. Received: " + tag);
        }
        // Id 335, saved_search_list_item, built as SavedSearchItemBinding2.
        case  LAYOUT_SAVEDSEARCHLISTITEM: {
          if ("layout/saved_search_list_item_0".equals(tag)) {
            return new app.databinding.SavedSearchItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for saved_search_list_item is invalid. Received: " + tag);
        }
        // Id 336, shortlisted_item_layouts, built as RoyalShortListItemBinding.
        case  LAYOUT_SHORTLISTEDITEMLAYOUTS: {
          if ("layout/shortlisted_item_layouts_0".equals(tag)) {
            return new app.databinding.RoyalShortListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shortlisted_item_layouts is invalid. Received: " + tag);
        }
        // Id 337, simple_list_item, built as SimpleListItemBindingImpl.
        case  LAYOUT_SIMPLELISTITEM: {
          if ("layout/simple_list_item_0".equals(tag)) {
            return new app.databinding.SimpleListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for simple_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLELISTITEMTEXTONLY: {
          if ("layout/simple_list_item_text_only_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for simple_list_item_text_only is invalid. Received: " + tag);
        }
        // Id 339, simple_list_item_with_image, built as KeyValueImageItemBinding5.
        case  LAYOUT_SIMPLELISTITEMWITHIMAGE: {
          if ("layout/simple_list_item_with_image_0".equals(tag)) {
            return new app.databinding.KeyValueImageItemBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for simple_list_item_with_image is invalid. Received: " + tag);
        }
        // Id 340, success_story_detail_slider_item, built as the imported ImageItemBindingImpl.
        case  LAYOUT_SUCCESSSTORYDETAILSLIDERITEM: {
          if ("layout/success_story_detail_slider_item_0".equals(tag)) {
            return new ImageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for success_story_detail_slider_item is invalid. Received: " + tag);
        }
        // Id 341, success_story_listing_common, built as FragmentSuccessStoriesBinding.
        case  LAYOUT_SUCCESSSTORYLISTINGCOMMON: {
          if ("layout/success_story_listing_common_0".equals(tag)) {
            return new app.databinding.FragmentSuccessStoriesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for success_story_listing_common is invalid. Received: " + tag);
        }
        // Id 342, top_listing_layout_item, built as TopListsItemBinding.
        case  LAYOUT_TOPLISTINGLAYOUTITEM: {
          if ("layout/top_listing_layout_item_0".equals(tag)) {
            return new app.databinding.TopListsItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for top_listing_layout_item is invalid. Received: " + tag);
        }
        // Id 343, upload_photos_bottomsheet, built as UploadPhotosBottomSheetBinding2.
        case  LAYOUT_UPLOADPHOTOSBOTTOMSHEET: {
          if ("layout/upload_photos_bottomsheet_0".equals(tag)) {
            return new app.databinding.UploadPhotosBottomSheetBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for upload_photos_bottomsheet is invalid. Received: " + tag);
        }
        // Id 344, the last case and the highest local id. A new layout would take 345 and need
        // four additions: a constant, a put, a case and a lookup key.
        case  LAYOUT_VIRTUALMEETINGLISTINGCOMMON: {
          if ("layout/virtual_meeting_listing_common_0".equals(tag)) {
            return new app.databinding.QuaraNixListBinding(bindingComponent, view);
          }
          // Even the last case throws rather than falling out of the switch, so a wrong tag never
          // reaches the return below.
          throw new IllegalArgumentException("The tag for virtual_meeting_listing_common is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId was not registered (local 0), or when a registered id has no case.
    // Every case above either returns or throws, so a layout that has a case never gets here.
    return null;
  }

  // No layout here is bound from several root views; this only validates the first root's tag.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Guards the views[0] access below. A null or empty array returns null before any lookup, so
    // the array itself cannot cause an index or null-pointer exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload. An unregistered id gives 0 and skips the tag
    // check entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read, and later elements of views are never inspected. A null
      // first element would fail at getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception type and message as the single-view overload, so a missing tag looks the
        // same whichever overload is called.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The inverse of the tag check: turns a root tag string into the layout resource id it came
   * from. The result is 0 for unknown tags, and Android never assigns 0 as a valid resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0. HashMap would also answer null here, since no null key is
    // stored, so the result is the same either way.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_home_0" yields R.layout.fragment_home.
    // "layout/fragment_home_1" or a bare "fragment_home" yields null and so 0, because only exact
    // strings ending in _0 were stored.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing the Integer. Without it, an unknown tag would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable-property id to its name through InnerBrLookup. Ids without an entry return
   * null, because SparseArray.get answers null for absent keys; nothing here substitutes a
   * default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class whose table is built on the first access to sKeys, not when the outer class
   * loads. Code that never asks for property names never fills it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 153 equals the number of puts below; it is only an initial size, and the
     * array grows if more names are added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(153);

    static {
      // Id 0 is the _all entry, which the data binding library reserves to mean every property at
      // once.
      sKeys.put(0, "_all");
      // The ids are not contiguous: 1 to 3 and 5 to 29 have no entry, and convertBrIdToString
      // returns null for them.
      sKeys.put(4, "empty");
      // Each number must equal the id the generated bindings use for that property name. A stale
      // number makes this lookup return a wrong name or null.
      sKeys.put(30, "detailActivityViewModel");
      sKeys.put(31, "age");
      sKeys.put(32, "phoneNumber");
      sKeys.put(33, "interestFlag");
      sKeys.put(34, "appearanceExpanded");
      sKeys.put(35, "basicDetails");
      sKeys.put(36, "basicDetailsExpanded");
      sKeys.put(37, "bloodGroup");
      sKeys.put(38, "bodyType");
      sKeys.put(39, "firstViewModel");
      sKeys.put(41, "title");
      sKeys.put(42, "isOnline");
      sKeys.put(43, "cancelButtonVisibility");
      sKeys.put(44, "caste");
      sKeys.put(46, "chovvaDoshamVisible");
      sKeys.put(47, "complexion");
      sKeys.put(49, "detailState");
      sKeys.put(52, "otpCode");
      sKeys.put(54, "disabilityDescription");
      sKeys.put(55, "disabilityStatus");
      sKeys.put(56, "disabilityType");
      sKeys.put(57, "disabilityValue");
      sKeys.put(60, "dob");
      // The seven dontKnowSelected names take consecutive ids 61 to 67. The noSelected and
      // yesSelected names with the same suffixes take 171 to 177 and 266 to 272.
      sKeys.put(61, "dontKnowSelectedChovaDosham");
      sKeys.put(62, "dontKnowSelectedKujaDosham");
      sKeys.put(63, "dontKnowSelectedKujaMangalDosham");
      sKeys.put(64, "dontKnowSelectedPapaJathakam");
      sKeys.put(65, "dontKnowSelectedRahuKetuDosham");
      sKeys.put(66, "dontKnowSelectedSarpaNagaDosham");
      sKeys.put(67, "dontKnowSelectedSudhaJathakam");
      sKeys.put(68, "dosham");
      sKeys.put(70, "doshamUIModel");
      sKeys.put(71, "educationDetailsExpanded");
      sKeys.put(73, "errorModel");
      sKeys.put(75, "secondViewModel");
      sKeys.put(76, "familyExpanded");
      sKeys.put(77, "familyMember");
      sKeys.put(79, "familyInfo");
      sKeys.put(83, "firstItem");
      sKeys.put(84, "gender");
      sKeys.put(86, "hasChovaDosham");
      sKeys.put(90, "hasFiveChild");
      sKeys.put(91, "hasFivePluseChild");
      sKeys.put(93, "hasFourChild");
      sKeys.put(95, "hasKujaDosham");
      sKeys.put(96, "hasKujaMangalDosham");
      sKeys.put(97, "hasMarried");
      sKeys.put(101, "hasPapaJathakam");
      sKeys.put(103, "hasRahuKetuDosham");
      sKeys.put(104, "hasSarpaNagaDosham");
      sKeys.put(105, "hasSudhaJathakam");
      sKeys.put(107, "hasThreeChild");
      sKeys.put(109, "hasTwoChild");
      sKeys.put(110, "hasUnmarried");
      sKeys.put(112, "hasZeroChild");
      sKeys.put(113, "haveChild");
      sKeys.put(114, "haveChildVisibility");
      sKeys.put(115, "headerCheckBoxVisibility");
      sKeys.put(116, "height");
      sKeys.put(118, "hobbiesExpanded");
      sKeys.put(119, "homeMessageVisibility");
      sKeys.put(120, "horoscope");
      sKeys.put(121, "horoscopeProtected");
      sKeys.put(124, "horoscopeVisible");
      sKeys.put(125, "inLawAbout");
      sKeys.put(126, "inLawCompanyLocation");
      sKeys.put(127, "inLawDesignation");
      sKeys.put(128, "inLawEducation");
      sKeys.put(129, "inLawEducationError");
      sKeys.put(130, "inLawFamilyName");
      sKeys.put(131, "inLawName");
      // profileData at 134 sits among the inLaw names, so the names are not sorted; only the ids
      // ascend through this block.
      sKeys.put(134, "profileData");
      sKeys.put(136, "loading");
      sKeys.put(137, "unlocked");
      sKeys.put(139, "model");
      sKeys.put(140, "genderOption");
      sKeys.put(141, "maritalOption");
      sKeys.put(143, "kujaDoshamVisible");
      sKeys.put(145, "last");
      sKeys.put(146, "lastItem");
      sKeys.put(147, "lifeStyleExpanded");
      sKeys.put(148, "listener");
      sKeys.put(149, "livingChild");
      sKeys.put(151, "loadingSection");
      sKeys.put(152, "locationExpanded");
      sKeys.put(153, "locationMatches");
      sKeys.put(154, "locationText");
      sKeys.put(155, "mangalDoshamVisible");
      sKeys.put(158, "callbacks");
      sKeys.put(163, "motherTongue");
      sKeys.put(164, "motherTongueText");
      sKeys.put(165, "myAccountModel");
      sKeys.put(166, "activity");
      sKeys.put(167, "nagaDoshamVisible");
      sKeys.put(168, "name");
      sKeys.put(169, "nativePlace");
      sKeys.put(170, "noOfChildVisibility");
      sKeys.put(171, "noSelectedChovaDosham");
      sKeys.put(172, "noSelectedKujaDosham");
      sKeys.put(173, "noSelectedKujaMangalDosham");
      sKeys.put(174, "noSelectedPapaJathakam");
      sKeys.put(175, "noSelectedRahuKetuDosham");
      sKeys.put(176, "noSelectedSarpaNagaDosham");
      sKeys.put(177, "noSelectedSudhaJathakam");
      // otpGenerated 181 and otpVerifyShow 182 are separate properties from otpCode at 52. The
      // three ids are unrelated apart from their names.
      sKeys.put(181, "otpGenerated");
      sKeys.put(182, "otpVerifyShow");
      sKeys.put(187, "pEducation");
      sKeys.put(190, "pName");
      sKeys.put(192, "packageName");
      sKeys.put(193, "papajathakamVisible");
      sKeys.put(195, "ixbeNor");
      sKeys.put(196, "aboutUser");
      sKeys.put(197, "personalDetails");
      sKeys.put(198, "physicalStatus");
      sKeys.put(200, "position");
      sKeys.put(201, "primaryHoroscope");
      sKeys.put(202, "communicationBanner");
      sKeys.put(203, "expanded");
      sKeys.put(205, "rahuDoshamVisible");
      sKeys.put(206, "detailStateSecondary");
      sKeys.put(207, "religion");
      sKeys.put(208, "expressSection");
      sKeys.put(209, "religiousDetailsExpanded");
      sKeys.put(211, "userInfo");
      sKeys.put(212, "sAbout");
      sKeys.put(213, "sCompanyLocation");
      sKeys.put(214, "sDesignation");
      sKeys.put(215, "sEducation");
      sKeys.put(216, "sEducationError");
      sKeys.put(218, "sName");
      sKeys.put(219, "sNameError");
      sKeys.put(221, "searchUIModel");
      sKeys.put(223, "selected");
      sKeys.put(236, "thirdViewModel");
      sKeys.put(243, "sudhajathakamVisible");
      sKeys.put(255, "mediaPath");
      sKeys.put(256, "verified");
      sKeys.put(257, "profile");
      sKeys.put(258, "inboxDetails");
      sKeys.put(259, "userModel");
      sKeys.put(260, "showFavourite");
      sKeys.put(261, "viewModel");
      sKeys.put(262, "viewOptionsVisibility");
      sKeys.put(264, "weight");
      sKeys.put(266, "yesSelectedChovaDosham");
      sKeys.put(267, "yesSelectedKujaDosham");
      sKeys.put(268, "yesSelectedKujaMangalDosham");
      sKeys.put(269, "yesSelectedPapaJathakam");
      sKeys.put(270, "yesSelectedRahuKetuDosham");
      sKeys.put(271, "yesSelectedSarpaNagaDosham");
      // 272 is the highest id stored. Any larger id, or any negative one, returns null from
      // convertBrIdToString.
      sKeys.put(272, "yesSelectedSudhaJathakam");
    }
  }

  /**
   * Holder class for the tag-to-resource table read by getLayoutId, filled on first use like
   * InnerBrLookup. Its keys are exactly the tag literals the switch compares against, so a layout
   * added to one list must be added to the other with identical spelling.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 344 matches the number of layouts and is only an initial size for the
     * HashMap.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(344);

    static {
      // Each value uses the fully qualified R class. Because this file is in that package, it is
      // the same class as the unqualified R used by layoutIds, so both tables resolve to the same
      // resource ids.
      sKeys.put("layout/activity_account_settings_0", com.renvofen.m4marry.R.layout.activity_account_settings);
      sKeys.put("layout/activity_common_web_view_0", com.renvofen.m4marry.R.layout.activity_common_web_view);
      sKeys.put("layout/activity_custom_web_0", com.renvofen.m4marry.R.layout.activity_custom_web);
      sKeys.put("layout/activity_favourites_0", com.renvofen.m4marry.R.layout.activity_favourites);
      sKeys.put("layout/activity_filter_0", com.renvofen.m4marry.R.layout.activity_filter);
      sKeys.put("layout/activity_force_update_0", com.renvofen.m4marry.R.layout.activity_force_update);
      sKeys.put("layout/activity_gallery_0", com.renvofen.m4marry.R.layout.activity_gallery);
      sKeys.put("layout/activity_home_0", com.renvofen.m4marry.R.layout.activity_home);
      sKeys.put("layout/activity_inbox_0", com.renvofen.m4marry.R.layout.activity_inbox);
      sKeys.put("layout/activity_inbox_dash_board_0", com.renvofen.m4marry.R.layout.activity_inbox_dash_board);
      sKeys.put("layout/activity_inbox_details_0", com.renvofen.m4marry.R.layout.activity_inbox_details);
      sKeys.put("layout/activity_intro_screen_0", com.renvofen.m4marry.R.layout.activity_intro_screen);
      sKeys.put("layout/activity_landing_0", com.renvofen.m4marry.R.layout.activity_landing);
      sKeys.put("layout/activity_login_0", com.renvofen.m4marry.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.renvofen.m4marry.R.layout.activity_main);
      sKeys.put("layout/activity_match_watch_0", com.renvofen.m4marry.R.layout.activity_match_watch);
      sKeys.put("layout/activity_my_account_0", com.renvofen.m4marry.R.layout.activity_my_account);
      sKeys.put("layout/activity_my_album_detail_0", com.renvofen.m4marry.R.layout.activity_my_album_detail);
      sKeys.put("layout/activity_network_error_0", com.renvofen.m4marry.R.layout.activity_network_error);
      sKeys.put("layout/activity_photo_views_0", com.renvofen.m4marry.R.layout.activity_photo_views);
      sKeys.put("layout/activity_profile_detail_0", com.renvofen.m4marry.R.layout.activity_profile_detail);
      sKeys.put("layout/activity_profile_listing_0", com.renvofen.m4marry.R.layout.activity_profile_listing);
      sKeys.put("layout/activity_result_0", com.renvofen.m4marry.R.layout.activity_result);
      sKeys.put("layout/activity_royal_communication_0", com.renvofen.m4marry.R.layout.activity_royal_communication);
      sKeys.put("layout/activity_royal_communication_listing_0", com.renvofen.m4marry.R.layout.activity_royal_communication_listing);
      sKeys.put("layout/activity_royal_dashboard_0", com.renvofen.m4marry.R.layout.activity_royal_dashboard);
      sKeys.put("layout/activity_royale_shortlist_0", com.renvofen.m4marry.R.layout.activity_royale_shortlist);
      sKeys.put("layout/activity_search_listing_0", com.renvofen.m4marry.R.layout.activity_search_listing);
      sKeys.put("layout/activity_splash_0", com.renvofen.m4marry.R.layout.activity_splash);
      sKeys.put("layout/activity_subscription_0", com.renvofen.m4marry.R.layout.activity_subscription);
      sKeys.put("layout/activity_success_story_detail_0", com.renvofen.m4marry.R.layout.activity_success_story_detail);
      sKeys.put("layout/activity_upload_photo_0", com.renvofen.m4marry.R.layout.activity_upload_photo);
      sKeys.put("layout/activity_view_horoscope_0", com.renvofen.m4marry.R.layout.activity_view_horoscope);
      sKeys.put("layout/activity_youtube_player_0", com.renvofen.m4marry.R.layout.activity_youtube_player);
      sKeys.put("layout/bottom_sheet_about_me_sample_0", com.renvofen.m4marry.R.layout.bottom_sheet_about_me_sample);
      sKeys.put("layout/bottom_sheet_change_profile_password_0", com.renvofen.m4marry.R.layout.bottom_sheet_change_profile_password);
      sKeys.put("layout/bottom_sheet_change_profile_status_0", com.renvofen.m4marry.R.layout.bottom_sheet_change_profile_status);
      sKeys.put("layout/bottom_sheet_common_list_0", com.renvofen.m4marry.R.layout.bottom_sheet_common_list);
      sKeys.put("layout/bottom_sheet_complete_profile_0", com.renvofen.m4marry.R.layout.bottom_sheet_complete_profile);
      sKeys.put("layout/bottom_sheet_delete_profile_0", com.renvofen.m4marry.R.layout.bottom_sheet_delete_profile);
      sKeys.put("layout/bottom_sheet_education_list_0", com.renvofen.m4marry.R.layout.bottom_sheet_education_list);
      sKeys.put("layout/bottom_sheet_hide_profile_status_0", com.renvofen.m4marry.R.layout.bottom_sheet_hide_profile_status);
      sKeys.put("layout/bottom_sheet_hobbies_0", com.renvofen.m4marry.R.layout.bottom_sheet_hobbies);
      sKeys.put("layout/bottom_sheet_image_upload_progress_0", com.renvofen.m4marry.R.layout.bottom_sheet_image_upload_progress);
      sKeys.put("layout/bottom_sheet_incomplete_sections_0", com.renvofen.m4marry.R.layout.bottom_sheet_incomplete_sections);
      sKeys.put("layout/bottom_sheet_interests_0", com.renvofen.m4marry.R.layout.bottom_sheet_interests);
      sKeys.put("layout/bottom_sheet_recommended_photo_tips_0", com.renvofen.m4marry.R.layout.bottom_sheet_recommended_photo_tips);
      sKeys.put("layout/bottom_sheet_residential_status_0", com.renvofen.m4marry.R.layout.bottom_sheet_residential_status);
      sKeys.put("layout/bottom_sheet_royal_package_0", com.renvofen.m4marry.R.layout.bottom_sheet_royal_package);
      sKeys.put("layout/bottom_sheet_saved_search_0", com.renvofen.m4marry.R.layout.bottom_sheet_saved_search);
      sKeys.put("layout/bottom_sheet_set_email_alerts_0", com.renvofen.m4marry.R.layout.bottom_sheet_set_email_alerts);
      sKeys.put("layout/bottom_sheet_set_photo_horoscope_password_0", com.renvofen.m4marry.R.layout.bottom_sheet_set_photo_horoscope_password);
      sKeys.put("layout/bottom_sheet_upload_id_proof_0", com.renvofen.m4marry.R.layout.bottom_sheet_upload_id_proof);
      sKeys.put("layout/bottom_sheet_welcome_royale_0", com.renvofen.m4marry.R.layout.bottom_sheet_welcome_royale);
      // The key and value follow the resource name bottomsheet_schedule_quaranix, matching the
      // literal checked in case 55.
      sKeys.put("layout/bottomsheet_schedule_quaranix_0", com.renvofen.m4marry.R.layout.bottomsheet_schedule_quaranix);
      sKeys.put("layout/bottomsheet_share_virtual_meet_0", com.renvofen.m4marry.R.layout.bottomsheet_share_virtual_meet);
      // The key and value follow bottomsheet_quaranix_viewdetail, matching the literal checked in
      // case 57.
      sKeys.put("layout/bottomsheet_quaranix_viewdetail_0", com.renvofen.m4marry.R.layout.bottomsheet_quaranix_viewdetail);
      sKeys.put("layout/card_astro_matches_my_account_0", com.renvofen.m4marry.R.layout.card_astro_matches_my_account);
      sKeys.put("layout/card_family_member_0", com.renvofen.m4marry.R.layout.card_family_member);
      sKeys.put("layout/card_family_parent_0", com.renvofen.m4marry.R.layout.card_family_parent);
      sKeys.put("layout/card_home_addon_plan_0", com.renvofen.m4marry.R.layout.card_home_addon_plan);
      sKeys.put("layout/card_home_auto_search_0", com.renvofen.m4marry.R.layout.card_home_auto_search);
      sKeys.put("layout/card_home_complete_now_0", com.renvofen.m4marry.R.layout.card_home_complete_now);
      sKeys.put("layout/card_home_complete_profile_0", com.renvofen.m4marry.R.layout.card_home_complete_profile);
      sKeys.put("layout/card_home_daily_recommendations_0", com.renvofen.m4marry.R.layout.card_home_daily_recommendations);
      sKeys.put("layout/card_home_mutual_match_profiles_0", com.renvofen.m4marry.R.layout.card_home_mutual_match_profiles);
      sKeys.put("layout/card_home_near_me_0", com.renvofen.m4marry.R.layout.card_home_near_me);
      sKeys.put("layout/card_home_new_match_0", com.renvofen.m4marry.R.layout.card_home_new_match);
      sKeys.put("layout/card_home_new_user_0", com.renvofen.m4marry.R.layout.card_home_new_user);
      sKeys.put("layout/card_home_plan_0", com.renvofen.m4marry.R.layout.card_home_plan);
      sKeys.put("layout/card_home_recent_communication_0", com.renvofen.m4marry.R.layout.card_home_recent_communication);
      sKeys.put("layout/card_home_recommended_profile_new_0", com.renvofen.m4marry.R.layout.card_home_recommended_profile_new);
      sKeys.put("layout/card_home_recommended_profiles_0", com.renvofen.m4marry.R.layout.card_home_recommended_profiles);
      sKeys.put("layout/card_home_success_stories_0", com.renvofen.m4marry.R.layout.card_home_success_stories);
      sKeys.put("layout/card_home_upcoming_virtual_meet_0", com.renvofen.m4marry.R.layout.card_home_upcoming_virtual_meet);
      sKeys.put("layout/card_home_who_visited_me_0", com.renvofen.m4marry.R.layout.card_home_who_visited_me);
      sKeys.put("layout/card_horoscope_my_account_0", com.renvofen.m4marry.R.layout.card_horoscope_my_account);
      sKeys.put("layout/card_royal_home_user_0", com.renvofen.m4marry.R.layout.card_royal_home_user);
      sKeys.put("layout/card_user_details_my_account_0", com.renvofen.m4marry.R.layout.card_user_details_my_account);
      sKeys.put("layout/chatbot_popup_0", com.renvofen.m4marry.R.layout.chatbot_popup);
      sKeys.put("layout/chip_list_image_item_0", com.renvofen.m4marry.R.layout.chip_list_image_item);
      sKeys.put("layout/chip_list_item_0", com.renvofen.m4marry.R.layout.chip_list_item);
      sKeys.put("layout/chip_list_item_home_0", com.renvofen.m4marry.R.layout.chip_list_item_home);
      sKeys.put("layout/chip_list_item_notification_topic_0", com.renvofen.m4marry.R.layout.chip_list_item_notification_topic);
      sKeys.put("layout/chip_list_item_small_0", com.renvofen.m4marry.R.layout.chip_list_item_small);
      sKeys.put("layout/communication_item_layout_0", com.renvofen.m4marry.R.layout.communication_item_layout);
      sKeys.put("layout/delete_bottom_sheet_0", com.renvofen.m4marry.R.layout.delete_bottom_sheet);
      sKeys.put("layout/delete_item_layout_favourites_0", com.renvofen.m4marry.R.layout.delete_item_layout_favourites);
      sKeys.put("layout/deleted_item_layout_0", com.renvofen.m4marry.R.layout.deleted_item_layout);
      sKeys.put("layout/dummy_layout_0", com.renvofen.m4marry.R.layout.dummy_layout);
      sKeys.put("layout/education_selected_list_item_0", com.renvofen.m4marry.R.layout.education_selected_list_item);
      sKeys.put("layout/fragment_about_me_0", com.renvofen.m4marry.R.layout.fragment_about_me);
      sKeys.put("layout/fragment_account_settings_0", com.renvofen.m4marry.R.layout.fragment_account_settings);
      sKeys.put("layout/fragment_active_plus_dashboard_0", com.renvofen.m4marry.R.layout.fragment_active_plus_dashboard);
      sKeys.put("layout/fragment_add_filter_0", com.renvofen.m4marry.R.layout.fragment_add_filter);
      sKeys.put("layout/fragment_address_and_contact_0", com.renvofen.m4marry.R.layout.fragment_address_and_contact);
      sKeys.put("layout/fragment_astro_match_0", com.renvofen.m4marry.R.layout.fragment_astro_match);
      sKeys.put("layout/fragment_block_by_id_0", com.renvofen.m4marry.R.layout.fragment_block_by_id);
      sKeys.put("layout/fragment_common_support_0", com.renvofen.m4marry.R.layout.fragment_common_support);
      sKeys.put("layout/fragment_communications_0", com.renvofen.m4marry.R.layout.fragment_communications);
      sKeys.put("layout/fragment_communications_structure_0", com.renvofen.m4marry.R.layout.fragment_communications_structure);
      sKeys.put("layout/fragment_contact_verification_0", com.renvofen.m4marry.R.layout.fragment_contact_verification);
      sKeys.put("layout/fragment_contact_view_0", com.renvofen.m4marry.R.layout.fragment_contact_view);
      sKeys.put("layout/fragment_contact_view_count_0", com.renvofen.m4marry.R.layout.fragment_contact_view_count);
      sKeys.put("layout/fragment_contact_view_family_item_0", com.renvofen.m4marry.R.layout.fragment_contact_view_family_item);
      sKeys.put("layout/fragment_contact_view_item_0", com.renvofen.m4marry.R.layout.fragment_contact_view_item);
      sKeys.put("layout/fragment_contacts_viewed_0", com.renvofen.m4marry.R.layout.fragment_contacts_viewed);
      sKeys.put("layout/fragment_created_for_0", com.renvofen.m4marry.R.layout.fragment_created_for);
      sKeys.put("layout/fragment_dashboard_count_0", com.renvofen.m4marry.R.layout.fragment_dashboard_count);
      sKeys.put("layout/fragment_edit_about_me_0", com.renvofen.m4marry.R.layout.fragment_edit_about_me);
      sKeys.put("layout/fragment_edit_address_0", com.renvofen.m4marry.R.layout.fragment_edit_address);
      sKeys.put("layout/fragment_edit_contact_0", com.renvofen.m4marry.R.layout.fragment_edit_contact);
      sKeys.put("layout/fragment_edit_family_0", com.renvofen.m4marry.R.layout.fragment_edit_family);
      sKeys.put("layout/fragment_edit_hobbies_0", com.renvofen.m4marry.R.layout.fragment_edit_hobbies);
      sKeys.put("layout/fragment_edit_hobbies_and_interests_0", com.renvofen.m4marry.R.layout.fragment_edit_hobbies_and_interests);
      sKeys.put("layout/fragment_edit_lifestyle_0", com.renvofen.m4marry.R.layout.fragment_edit_lifestyle);
      sKeys.put("layout/fragment_edit_location_0", com.renvofen.m4marry.R.layout.fragment_edit_location);
      sKeys.put("layout/fragment_edit_parent_0", com.renvofen.m4marry.R.layout.fragment_edit_parent);
      sKeys.put("layout/fragment_edit_partner_preference_0", com.renvofen.m4marry.R.layout.fragment_edit_partner_preference);
      sKeys.put("layout/fragment_edit_personal_0", com.renvofen.m4marry.R.layout.fragment_edit_personal);
      sKeys.put("layout/fragment_edit_profile_0", com.renvofen.m4marry.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_edit_profile_address_0", com.renvofen.m4marry.R.layout.fragment_edit_profile_address);
      sKeys.put("layout/fragment_edit_reference_0", com.renvofen.m4marry.R.layout.fragment_edit_reference);
      sKeys.put("layout/fragment_edit_religion_caste_0", com.renvofen.m4marry.R.layout.fragment_edit_religion_caste);
      sKeys.put("layout/fragment_edit_sibling_sister_details_0", com.renvofen.m4marry.R.layout.fragment_edit_sibling_sister_details);
      sKeys.put("layout/fragment_edit_siblings_details_0", com.renvofen.m4marry.R.layout.fragment_edit_siblings_details);
      sKeys.put("layout/fragment_education_0", com.renvofen.m4marry.R.layout.fragment_education);
      sKeys.put("layout/fragment_education_edit_0", com.renvofen.m4marry.R.layout.fragment_education_edit);
      sKeys.put("layout/fragment_email_edit_verification_0", com.renvofen.m4marry.R.layout.fragment_email_edit_verification);
      sKeys.put("layout/fragment_email_verification_0", com.renvofen.m4marry.R.layout.fragment_email_verification);
      sKeys.put("layout/fragment_enable_location_0", com.renvofen.m4marry.R.layout.fragment_enable_location);
      sKeys.put("layout/fragment_family_details_0", com.renvofen.m4marry.R.layout.fragment_family_details);
      sKeys.put("layout/fragment_favourite_0", com.renvofen.m4marry.R.layout.fragment_favourite);
      sKeys.put("layout/fragment_filter_0", com.renvofen.m4marry.R.layout.fragment_filter);
      sKeys.put("layout/fragment_forgot_password_0", com.renvofen.m4marry.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_forward_profile_0", com.renvofen.m4marry.R.layout.fragment_forward_profile);
      sKeys.put("layout/fragment_gallery_video_0", com.renvofen.m4marry.R.layout.fragment_gallery_video);
      sKeys.put("layout/fragment_gdpr_policy_0", com.renvofen.m4marry.R.layout.fragment_gdpr_policy);
      sKeys.put("layout/fragment_general_info_0", com.renvofen.m4marry.R.layout.fragment_general_info);
      sKeys.put("layout/fragment_generate_horoscope_0", com.renvofen.m4marry.R.layout.fragment_generate_horoscope);
      sKeys.put("layout/fragment_height_0", com.renvofen.m4marry.R.layout.fragment_height);
      sKeys.put("layout/fragment_height_input_0", com.renvofen.m4marry.R.layout.fragment_height_input);
      sKeys.put("layout/fragment_hobbies_and_interests_0", com.renvofen.m4marry.R.layout.fragment_hobbies_and_interests);
      sKeys.put("layout/fragment_home_0", com.renvofen.m4marry.R.layout.fragment_home);
      sKeys.put("layout/fragment_image_gallery_0", com.renvofen.m4marry.R.layout.fragment_image_gallery);
      sKeys.put("layout/fragment_image_gallery_item_0", com.renvofen.m4marry.R.layout.fragment_image_gallery_item);
      sKeys.put("layout/fragment_inbox_communication_0", com.renvofen.m4marry.R.layout.fragment_inbox_communication);
      sKeys.put("layout/fragment_inbox_communication_structure_0", com.renvofen.m4marry.R.layout.fragment_inbox_communication_structure);
      sKeys.put("layout/fragment_inbox_detail_0", com.renvofen.m4marry.R.layout.fragment_inbox_detail);
      sKeys.put("layout/fragment_inbox_detail_messages_0", com.renvofen.m4marry.R.layout.fragment_inbox_detail_messages);
      sKeys.put("layout/fragment_inbox_requests_0", com.renvofen.m4marry.R.layout.fragment_inbox_requests);
      sKeys.put("layout/fragment_inbox_requests_structure_0", com.renvofen.m4marry.R.layout.fragment_inbox_requests_structure);
      sKeys.put("layout/fragment_incomplete_remaining_0", com.renvofen.m4marry.R.layout.fragment_incomplete_remaining);
      sKeys.put("layout/fragment_interest_success_free_user_0", com.renvofen.m4marry.R.layout.fragment_interest_success_free_user);
      sKeys.put("layout/fragment_list_freeuser_upgrade_bottomsheet_0", com.renvofen.m4marry.R.layout.fragment_list_freeuser_upgrade_bottomsheet);
      sKeys.put("layout/fragment_listing_0", com.renvofen.m4marry.R.layout.fragment_listing);
      sKeys.put("layout/fragment_login_0", com.renvofen.m4marry.R.layout.fragment_login);
      sKeys.put("layout/fragment_manage_horoscope_0", com.renvofen.m4marry.R.layout.fragment_manage_horoscope);
      sKeys.put("layout/fragment_marital_status_0", com.renvofen.m4marry.R.layout.fragment_marital_status);
      sKeys.put("layout/fragment_media_protected_0", com.renvofen.m4marry.R.layout.fragment_media_protected);
      sKeys.put("layout/fragment_message_0", com.renvofen.m4marry.R.layout.fragment_message);
      sKeys.put("layout/fragment_more_0", com.renvofen.m4marry.R.layout.fragment_more);
      sKeys.put("layout/fragment_mt_religion_caste_0", com.renvofen.m4marry.R.layout.fragment_mt_religion_caste);
      sKeys.put("layout/fragment_my_account_0", com.renvofen.m4marry.R.layout.fragment_my_account);
      sKeys.put("layout/fragment_my_activity_0", com.renvofen.m4marry.R.layout.fragment_my_activity);
      sKeys.put("layout/fragment_name_and_dob_0", com.renvofen.m4marry.R.layout.fragment_name_and_dob);
      sKeys.put("layout/fragment_notification_0", com.renvofen.m4marry.R.layout.fragment_notification);
      sKeys.put("layout/fragment_occupation_0", com.renvofen.m4marry.R.layout.fragment_occupation);
      sKeys.put("layout/fragment_partner_preference_0", com.renvofen.m4marry.R.layout.fragment_partner_preference);
      sKeys.put("layout/fragment_phone_verification_0", com.renvofen.m4marry.R.layout.fragment_phone_verification);
      sKeys.put("layout/fragment_photo_views_0", com.renvofen.m4marry.R.layout.fragment_photo_views);
      sKeys.put("layout/fragment_preferences_match_0", com.renvofen.m4marry.R.layout.fragment_preferences_match);
      sKeys.put("layout/fragment_proceed_interest_0", com.renvofen.m4marry.R.layout.fragment_proceed_interest);
      sKeys.put("layout/fragment_proceed_message_0", com.renvofen.m4marry.R.layout.fragment_proceed_message);
      sKeys.put("layout/fragment_proceed_sms_0", com.renvofen.m4marry.R.layout.fragment_proceed_sms);
      sKeys.put("layout/fragment_profile_detail_0", com.renvofen.m4marry.R.layout.fragment_profile_detail);
      sKeys.put("layout/fragment_profile_detail_structure_0", com.renvofen.m4marry.R.layout.fragment_profile_detail_structure);
      sKeys.put("layout/fragment_received_interest_0", com.renvofen.m4marry.R.layout.fragment_received_interest);
      sKeys.put("layout/fragment_register_0", com.renvofen.m4marry.R.layout.fragment_register);
      sKeys.put("layout/fragment_request_media_0", com.renvofen.m4marry.R.layout.fragment_request_media);
      sKeys.put("layout/fragment_resume_registration_0", com.renvofen.m4marry.R.layout.fragment_resume_registration);
      sKeys.put("layout/fragment_royal_communication_list_0", com.renvofen.m4marry.R.layout.fragment_royal_communication_list);
      sKeys.put("layout/fragment_royal_dashboard_0", com.renvofen.m4marry.R.layout.fragment_royal_dashboard);
      sKeys.put("layout/fragment_royal_more_0", com.renvofen.m4marry.R.layout.fragment_royal_more);
      sKeys.put("layout/fragment_royal_profile_detail_0", com.renvofen.m4marry.R.layout.fragment_royal_profile_detail);
      sKeys.put("layout/fragment_royal_short_list_0", com.renvofen.m4marry.R.layout.fragment_royal_short_list);
      sKeys.put("layout/fragment_search_0", com.renvofen.m4marry.R.layout.fragment_search);
      sKeys.put("layout/fragment_searchlisting_0", com.renvofen.m4marry.R.layout.fragment_searchlisting);
      sKeys.put("layout/fragment_seconds_time_picker_0", com.renvofen.m4marry.R.layout.fragment_seconds_time_picker);
      sKeys.put("layout/fragment_secure_account_0", com.renvofen.m4marry.R.layout.fragment_secure_account);
      sKeys.put("layout/fragment_select_age_0", com.renvofen.m4marry.R.layout.fragment_select_age);
      sKeys.put("layout/fragment_select_height_0", com.renvofen.m4marry.R.layout.fragment_select_height);
      sKeys.put("layout/fragment_shortlisted_0", com.renvofen.m4marry.R.layout.fragment_shortlisted);
      sKeys.put("layout/fragment_shortlisted_structure_0", com.renvofen.m4marry.R.layout.fragment_shortlisted_structure);
      sKeys.put("layout/fragment_simple_list_with_search_0", com.renvofen.m4marry.R.layout.fragment_simple_list_with_search);
      sKeys.put("layout/fragment_success_story_detail_pager_0", com.renvofen.m4marry.R.layout.fragment_success_story_detail_pager);
      sKeys.put("layout/fragment_terms_and_conditions_0", com.renvofen.m4marry.R.layout.fragment_terms_and_conditions);
      sKeys.put("layout/fragment_terms_and_conditions_webview_0", com.renvofen.m4marry.R.layout.fragment_terms_and_conditions_webview);
      sKeys.put("layout/fragment_upload_photo_0", com.renvofen.m4marry.R.layout.fragment_upload_photo);
      sKeys.put("layout/fragment_verify_my_account_otp_0", com.renvofen.m4marry.R.layout.fragment_verify_my_account_otp);
      sKeys.put("layout/fragment_verify_my_contact_ivr_0", com.renvofen.m4marry.R.layout.fragment_verify_my_contact_ivr);
      // The key carries the o_t_p spelling of the resource, so getLayoutId resolves only the
      // underscored form of this tag.
      sKeys.put("layout/fragment_verify_o_t_p_0", com.renvofen.m4marry.R.layout.fragment_verify_o_t_p);
      sKeys.put("layout/fragment_verify_via_ivr_0", com.renvofen.m4marry.R.layout.fragment_verify_via_ivr);
      sKeys.put("layout/fragment_verify_via_missed_call_0", com.renvofen.m4marry.R.layout.fragment_verify_via_missed_call);
      sKeys.put("layout/fragment_view_password_0", com.renvofen.m4marry.R.layout.fragment_view_password);
      sKeys.put("layout/fragment_welcome_0", com.renvofen.m4marry.R.layout.fragment_welcome);
      sKeys.put("layout/incoming_chat_list_item_0", com.renvofen.m4marry.R.layout.incoming_chat_list_item);
      sKeys.put("layout/intro_view_pager_content_0", com.renvofen.m4marry.R.layout.intro_view_pager_content);
      sKeys.put("layout/item_accepted_profiles_0", com.renvofen.m4marry.R.layout.item_accepted_profiles);
      sKeys.put("layout/item_communication_profiles_0", com.renvofen.m4marry.R.layout.item_communication_profiles);
      sKeys.put("layout/item_inactive_profiles_0", com.renvofen.m4marry.R.layout.item_inactive_profiles);
      sKeys.put("layout/item_pending_profiles_0", com.renvofen.m4marry.R.layout.item_pending_profiles);
      sKeys.put("layout/item_rejected_profile_0", com.renvofen.m4marry.R.layout.item_rejected_profile);
      sKeys.put("layout/item_shortlisted_royal_tab_0", com.renvofen.m4marry.R.layout.item_shortlisted_royal_tab);
      sKeys.put("layout/item_viewpager_home_daily_recommendation_0", com.renvofen.m4marry.R.layout.item_viewpager_home_daily_recommendation);
      sKeys.put("layout/layout_edit_dosham_0", com.renvofen.m4marry.R.layout.layout_edit_dosham);
      sKeys.put("layout/list_item_account_settings_0", com.renvofen.m4marry.R.layout.list_item_account_settings);
      sKeys.put("layout/list_item_active_plus_message_field_0", com.renvofen.m4marry.R.layout.list_item_active_plus_message_field);
      sKeys.put("layout/list_item_active_pluse_not_active_0", com.renvofen.m4marry.R.layout.list_item_active_pluse_not_active);
      sKeys.put("layout/list_item_activity_log_0", com.renvofen.m4marry.R.layout.list_item_activity_log);
      sKeys.put("layout/list_item_activity_log_child_0", com.renvofen.m4marry.R.layout.list_item_activity_log_child);
      sKeys.put("layout/list_item_addon_package_details_0", com.renvofen.m4marry.R.layout.list_item_addon_package_details);
      sKeys.put("layout/list_item_college_education_edit_0", com.renvofen.m4marry.R.layout.list_item_college_education_edit);
      sKeys.put("layout/list_item_communication_request_0", com.renvofen.m4marry.R.layout.list_item_communication_request);
      sKeys.put("layout/list_item_communications_0", com.renvofen.m4marry.R.layout.list_item_communications);
      sKeys.put("layout/list_item_communications_not_active_0", com.renvofen.m4marry.R.layout.list_item_communications_not_active);
      sKeys.put("layout/list_item_company_education_edit_0", com.renvofen.m4marry.R.layout.list_item_company_education_edit);
      sKeys.put("layout/list_item_contact_field_0", com.renvofen.m4marry.R.layout.list_item_contact_field);
      sKeys.put("layout/list_item_contact_field_call_0", com.renvofen.m4marry.R.layout.list_item_contact_field_call);
      sKeys.put("layout/list_item_contact_field_company_0", com.renvofen.m4marry.R.layout.list_item_contact_field_company);
      sKeys.put("layout/list_item_contact_field_pending_0", com.renvofen.m4marry.R.layout.list_item_contact_field_pending);
      sKeys.put("layout/list_item_contact_field_rejected_0", com.renvofen.m4marry.R.layout.list_item_contact_field_rejected);
      sKeys.put("layout/list_item_contact_numbers_0", com.renvofen.m4marry.R.layout.list_item_contact_numbers);
      sKeys.put("layout/list_item_contacts_viewed_0", com.renvofen.m4marry.R.layout.list_item_contacts_viewed);
      sKeys.put("layout/list_item_delete_profile_found_partner_mm_0", com.renvofen.m4marry.R.layout.list_item_delete_profile_found_partner_mm);
      sKeys.put("layout/list_item_delete_profile_reason_0", com.renvofen.m4marry.R.layout.list_item_delete_profile_reason);
      // The key ends in _2_0: the _2 belongs to the resource name and the _0 is the tag suffix
      // that every key here shares.
      sKeys.put("layout/list_item_delete_profile_reason_2_0", com.renvofen.m4marry.R.layout.list_item_delete_profile_reason_2);
      sKeys.put("layout/list_item_delete_profile_reason_3_0", com.renvofen.m4marry.R.layout.list_item_delete_profile_reason_3);
      sKeys.put("layout/list_item_delete_profile_reason_4_0", com.renvofen.m4marry.R.layout.list_item_delete_profile_reason_4);
      sKeys.put("layout/list_item_delete_profile_sub_reason_0", com.renvofen.m4marry.R.layout.list_item_delete_profile_sub_reason);
      sKeys.put("layout/list_item_detail_education_timeline_0", com.renvofen.m4marry.R.layout.list_item_detail_education_timeline);
      sKeys.put("layout/list_item_explore_matches_0", com.renvofen.m4marry.R.layout.list_item_explore_matches);
      sKeys.put("layout/list_item_family_details_0", com.renvofen.m4marry.R.layout.list_item_family_details);
      sKeys.put("layout/list_item_family_photos_0", com.renvofen.m4marry.R.layout.list_item_family_photos);
      sKeys.put("layout/list_item_family_photos_protected_0", com.renvofen.m4marry.R.layout.list_item_family_photos_protected);
      sKeys.put("layout/list_item_future_package_0", com.renvofen.m4marry.R.layout.list_item_future_package);
      sKeys.put("layout/list_item_hidden_profile_communication_0", com.renvofen.m4marry.R.layout.list_item_hidden_profile_communication);
      sKeys.put("layout/list_item_hobbies_0", com.renvofen.m4marry.R.layout.list_item_hobbies);
      sKeys.put("layout/list_item_hobbies_item_0", com.renvofen.m4marry.R.layout.list_item_hobbies_item);
      sKeys.put("layout/list_item_home_complete_profile_0", com.renvofen.m4marry.R.layout.list_item_home_complete_profile);
      sKeys.put("layout/list_item_home_near_me_0", com.renvofen.m4marry.R.layout.list_item_home_near_me);
      sKeys.put("layout/list_item_home_profile_0", com.renvofen.m4marry.R.layout.list_item_home_profile);
      sKeys.put("layout/list_item_home_recommended_profiles_0", com.renvofen.m4marry.R.layout.list_item_home_recommended_profiles);
      sKeys.put("layout/list_item_home_success_stories_0", com.renvofen.m4marry.R.layout.list_item_home_success_stories);
      sKeys.put("layout/list_item_inbox_communications_0", com.renvofen.m4marry.R.layout.list_item_inbox_communications);
      sKeys.put("layout/list_item_inbox_detail_view_action_0", com.renvofen.m4marry.R.layout.list_item_inbox_detail_view_action);
      sKeys.put("layout/list_item_inbox_requests_0", com.renvofen.m4marry.R.layout.list_item_inbox_requests);
      sKeys.put("layout/list_item_incomplete_section_0", com.renvofen.m4marry.R.layout.list_item_incomplete_section);
      sKeys.put("layout/list_item_interest_message_0", com.renvofen.m4marry.R.layout.list_item_interest_message);
      sKeys.put("layout/list_item_interest_received_0", com.renvofen.m4marry.R.layout.list_item_interest_received);
      sKeys.put("layout/list_item_interests_hobbies_0", com.renvofen.m4marry.R.layout.list_item_interests_hobbies);
      sKeys.put("layout/list_item_interests_item_0", com.renvofen.m4marry.R.layout.list_item_interests_item);
      sKeys.put("layout/list_item_logout_profiles_0", com.renvofen.m4marry.R.layout.list_item_logout_profiles);
      sKeys.put("layout/list_item_more_menu_0", com.renvofen.m4marry.R.layout.list_item_more_menu);
      sKeys.put("layout/list_item_more_menu_single_line_0", com.renvofen.m4marry.R.layout.list_item_more_menu_single_line);
      sKeys.put("layout/list_item_notifications_0", com.renvofen.m4marry.R.layout.list_item_notifications);
      sKeys.put("layout/list_item_padding_on_error_0", com.renvofen.m4marry.R.layout.list_item_padding_on_error);
      sKeys.put("layout/list_item_preference_match_0", com.renvofen.m4marry.R.layout.list_item_preference_match);
      sKeys.put("layout/list_item_profile_detail_field_0", com.renvofen.m4marry.R.layout.list_item_profile_detail_field);
      sKeys.put("layout/list_item_recommended_profiles_new_0", com.renvofen.m4marry.R.layout.list_item_recommended_profiles_new);
      sKeys.put("layout/list_item_reference_contact_call_0", com.renvofen.m4marry.R.layout.list_item_reference_contact_call);
      sKeys.put("layout/list_item_requests_not_active_0", com.renvofen.m4marry.R.layout.list_item_requests_not_active);
      sKeys.put("layout/list_item_respond_to_request_0", com.renvofen.m4marry.R.layout.list_item_respond_to_request);
      sKeys.put("layout/list_item_royal_communication_listing_0", com.renvofen.m4marry.R.layout.list_item_royal_communication_listing);
      sKeys.put("layout/list_item_royal_free_user_profiles_0", com.renvofen.m4marry.R.layout.list_item_royal_free_user_profiles);
      sKeys.put("layout/list_item_royal_hidden_layout_0", com.renvofen.m4marry.R.layout.list_item_royal_hidden_layout);
      sKeys.put("layout/list_item_royal_match_received_0", com.renvofen.m4marry.R.layout.list_item_royal_match_received);
      sKeys.put("layout/list_item_royal_shortlisted_profiles_0", com.renvofen.m4marry.R.layout.list_item_royal_shortlisted_profiles);
      sKeys.put("layout/list_item_school_education_edit_0", com.renvofen.m4marry.R.layout.list_item_school_education_edit);
      sKeys.put("layout/list_item_send_password_0", com.renvofen.m4marry.R.layout.list_item_send_password);
      sKeys.put("layout/list_item_send_reminder_0", com.renvofen.m4marry.R.layout.list_item_send_reminder);
      sKeys.put("layout/list_item_sent_communication_0", com.renvofen.m4marry.R.layout.list_item_sent_communication);
      sKeys.put("layout/list_item_shortlisted_0", com.renvofen.m4marry.R.layout.list_item_shortlisted);
      sKeys.put("layout/list_item_shortlisted_tab_0", com.renvofen.m4marry.R.layout.list_item_shortlisted_tab);
      sKeys.put("layout/list_item_similar_profiles_0", com.renvofen.m4marry.R.layout.list_item_similar_profiles);
      sKeys.put("layout/list_item_simple_communication_0", com.renvofen.m4marry.R.layout.list_item_simple_communication);
      sKeys.put("layout/list_item_success_story_0", com.renvofen.m4marry.R.layout.list_item_success_story);
      sKeys.put("layout/list_item_support_option_0", com.renvofen.m4marry.R.layout.list_item_support_option);
      sKeys.put("layout/list_item_tab_family_0", com.renvofen.m4marry.R.layout.list_item_tab_family);
      sKeys.put("layout/list_item_tab_indicator_0", com.renvofen.m4marry.R.layout.list_item_tab_indicator);
      sKeys.put("layout/list_item_title_0", com.renvofen.m4marry.R.layout.list_item_title);
      sKeys.put("layout/list_item_title_contact_view_0", com.renvofen.m4marry.R.layout.list_item_title_contact_view);
      sKeys.put("layout/list_item_title_education_edit_0", com.renvofen.m4marry.R.layout.list_item_title_education_edit);
      sKeys.put("layout/list_item_title_education_timeline_0", com.renvofen.m4marry.R.layout.list_item_title_education_timeline);
      sKeys.put("layout/list_item_title_notification_timeline_0", com.renvofen.m4marry.R.layout.list_item_title_notification_timeline);
      sKeys.put("layout/list_item_trust_badges_0", com.renvofen.m4marry.R.layout.list_item_trust_badges);
      sKeys.put("layout/list_item_view_more_0", com.renvofen.m4marry.R.layout.list_item_view_more);
      sKeys.put("layout/list_item_virtual_detail_view_cancel_action_0", com.renvofen.m4marry.R.layout.list_item_virtual_detail_view_cancel_action);
      sKeys.put("layout/list_item_virtual_meet_0", com.renvofen.m4marry.R.layout.list_item_virtual_meet);
      sKeys.put("layout/list_virtual_meet_interest_received_0", com.renvofen.m4marry.R.layout.list_virtual_meet_interest_received);
      sKeys.put("layout/listing_layout_item_0", com.renvofen.m4marry.R.layout.listing_layout_item);
      sKeys.put("layout/listing_layout_item_favourites_0", com.renvofen.m4marry.R.layout.listing_layout_item_favourites);
      sKeys.put("layout/listing_layout_item_freeuser_blurr_0", com.renvofen.m4marry.R.layout.listing_layout_item_freeuser_blurr);
      sKeys.put("layout/listing_photo_view_count_item_0", com.renvofen.m4marry.R.layout.listing_photo_view_count_item);
      sKeys.put("layout/listing_profiles_viewed_layout_0", com.renvofen.m4marry.R.layout.listing_profiles_viewed_layout);
      sKeys.put("layout/load_state_footer_0", com.renvofen.m4marry.R.layout.load_state_footer);
      sKeys.put("layout/load_state_footer_activity_log_0", com.renvofen.m4marry.R.layout.load_state_footer_activity_log);
      sKeys.put("layout/logout_bottomsheet_0", com.renvofen.m4marry.R.layout.logout_bottomsheet);
      sKeys.put("layout/multi_section_list_item_0", com.renvofen.m4marry.R.layout.multi_section_list_item);
      sKeys.put("layout/multi_section_list_item_header_0", com.renvofen.m4marry.R.layout.multi_section_list_item_header);
      sKeys.put("layout/news_list_item_0", com.renvofen.m4marry.R.layout.news_list_item);
      sKeys.put("layout/notification_filter_bottomsheet_0", com.renvofen.m4marry.R.layout.notification_filter_bottomsheet);
      sKeys.put("layout/outgoing_chat_list_item_0", com.renvofen.m4marry.R.layout.outgoing_chat_list_item);
      sKeys.put("layout/package_details_bottomsheet_0", com.renvofen.m4marry.R.layout.package_details_bottomsheet);
      sKeys.put("layout/photo_view_filter_0", com.renvofen.m4marry.R.layout.photo_view_filter);
      sKeys.put("layout/popup_home_0", com.renvofen.m4marry.R.layout.popup_home);
      sKeys.put("layout/profile_activities_row_item_0", com.renvofen.m4marry.R.layout.profile_activities_row_item);
      sKeys.put("layout/profile_activity_details_bottomsheet_0", com.renvofen.m4marry.R.layout.profile_activity_details_bottomsheet);
      sKeys.put("layout/profile_detail_about_user_0", com.renvofen.m4marry.R.layout.profile_detail_about_user);
      sKeys.put("layout/profile_detail_basic_user_information_0", com.renvofen.m4marry.R.layout.profile_detail_basic_user_information);
      sKeys.put("layout/profile_detail_communication_banner_0", com.renvofen.m4marry.R.layout.profile_detail_communication_banner);
      sKeys.put("layout/profile_detail_partner_preference_0", com.renvofen.m4marry.R.layout.profile_detail_partner_preference);
      sKeys.put("layout/profile_detail_personal_details_0", com.renvofen.m4marry.R.layout.profile_detail_personal_details);
      sKeys.put("layout/recent_request_list_item_row_0", com.renvofen.m4marry.R.layout.recent_request_list_item_row);
      sKeys.put("layout/recent_search_list_item_0", com.renvofen.m4marry.R.layout.recent_search_list_item);
      // Keyed with the commuincation spelling used by the resource and by case 326.
      sKeys.put("layout/royal_dashboard_commuincation_layout_0", com.renvofen.m4marry.R.layout.royal_dashboard_commuincation_layout);
      sKeys.put("layout/royal_dashboard_listing_layout_0", com.renvofen.m4marry.R.layout.royal_dashboard_listing_layout);
      sKeys.put("layout/royal_listing_favourite_item_0", com.renvofen.m4marry.R.layout.royal_listing_favourite_item);
      sKeys.put("layout/royal_listing_layout_item_0", com.renvofen.m4marry.R.layout.royal_listing_layout_item);
      sKeys.put("layout/royal_profile_detail_about_user_0", com.renvofen.m4marry.R.layout.royal_profile_detail_about_user);
      sKeys.put("layout/royal_profile_detail_basic_user_information_0", com.renvofen.m4marry.R.layout.royal_profile_detail_basic_user_information);
      sKeys.put("layout/royal_profile_detail_partner_preference_0", com.renvofen.m4marry.R.layout.royal_profile_detail_partner_preference);
      sKeys.put("layout/royal_profile_detail_personal_details_0", com.renvofen.m4marry.R.layout.royal_profile_detail_personal_details);
      sKeys.put("layout/saved_search_item_0", com.renvofen.m4marry.R.layout.saved_search_item);
      sKeys.put("layout/saved_search_list_item_0", com.renvofen.m4marry.R.layout.saved_search_list_item);
      sKeys.put("layout/shortlisted_item_layouts_0", com.renvofen.m4marry.R.layout.shortlisted_item_layouts);
      sKeys.put("layout/simple_list_item_0", com.renvofen.m4marry.R.layout.simple_list_item);
      sKeys.put("layout/simple_list_item_text_only_0", com.renvofen.m4marry.R.layout.simple_list_item_text_only);
      sKeys.put("layout/simple_list_item_with_image_0", com.renvofen.m4marry.R.layout.simple_list_item_with_image);
      sKeys.put("layout/success_story_detail_slider_item_0", com.renvofen.m4marry.R.layout.success_story_detail_slider_item);
      sKeys.put("layout/success_story_listing_common_0", com.renvofen.m4marry.R.layout.success_story_listing_common);
      sKeys.put("layout/top_listing_layout_item_0", com.renvofen.m4marry.R.layout.top_listing_layout_item);
      sKeys.put("layout/upload_photos_bottomsheet_0", com.renvofen.m4marry.R.layout.upload_photos_bottomsheet);
      // The last key. This table and layoutIds each hold 344 entries, one per constant, so a key
      // here without a put there would let getLayoutId return an id that getDataBinder then
      // answers with null.
      sKeys.put("layout/virtual_meeting_listing_common_0", com.renvofen.m4marry.R.layout.virtual_meeting_listing_common);
    }
  }
}
