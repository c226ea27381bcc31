/*
 * Turns an inflated layout and its view tag into the typed data-binding object for that layout,
 * and turns a tag string back into a layout id. getDataBinder first maps the platform resource id
 * to a small internal constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks that the view's tag
 * is the exact string expected for that layout before constructing the matching binding class.
 * Layouts missing from the table produce null, and so does every call to the multi-view overload
 * that does not throw. getLayoutId and convertBrIdToString answer the reverse questions from two
 * shared lookup tables, LayoutIdLookup.layoutIds and DataBindingMap.bindingNames.
 * collectDependencies hands back the base-adapters mapper from the androidx data-binding library
 * as the one other mapper to consult.
 */
package li.yapp.sdk;

import app.bindings.DataBindingMap;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import li.yapp.sdk.databinding.ActivityPrSearchBindingImpl;
import li.yapp.sdk.databinding.CardShopDetailBindingImpl;
import li.yapp.sdk.databinding.CellBioCarouselBindingImpl;
import li.yapp.sdk.databinding.CellBioDividedBindingImpl;
import li.yapp.sdk.databinding.CellBioLikeBindingImpl;
import li.yapp.sdk.databinding.CellBioNormalBindingImpl;
import li.yapp.sdk.databinding.CellBioPrDividedBindingImpl;
import li.yapp.sdk.databinding.CellBioSearchBarBindingImpl;
import li.yapp.sdk.databinding.CellBookBindingImpl;
import li.yapp.sdk.databinding.CellCouponDetailInformationBindingImpl;
import li.yapp.sdk.databinding.CellCouponListBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaCategoryChildBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaCategoryParentBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaColorVariationItemBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaListGridBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaRelatedItemBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaSizeVariationItemBindingImpl;
import li.yapp.sdk.databinding.CellNotificationBindingImpl;
import li.yapp.sdk.databinding.CellPointCardBindingImpl;
import li.yapp.sdk.databinding.CellPrHistoryBindingImpl;
import li.yapp.sdk.databinding.CellPrSearchBindingImpl;
import li.yapp.sdk.databinding.CellProductDetailToolbarBindingImpl;
import li.yapp.sdk.databinding.CellShareMenuBindingImpl;
import li.yapp.sdk.databinding.CellShopBindingImpl;
import li.yapp.sdk.databinding.CellShopSectionBindingImpl;
import li.yapp.sdk.databinding.ContentValviliaDetailImageBindingImpl;
import li.yapp.sdk.databinding.ContentValviliaDetailPriceBindingImpl;
import li.yapp.sdk.databinding.ContentValviliaDetailStockBindingImpl;
import li.yapp.sdk.databinding.DialogNotificationBindingImpl;
import li.yapp.sdk.databinding.FragmentArcoreAugmentedImageBindingImpl;
import li.yapp.sdk.databinding.FragmentAuthBindingImpl;
import li.yapp.sdk.databinding.FragmentCouponBindingImpl;
import li.yapp.sdk.databinding.FragmentCouponDetailBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaCategoryChildBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaFreeWordSearchBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaItemDetailBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaListBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaSearchMultipleSelectionBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaSearchTopBindingImpl;
import li.yapp.sdk.databinding.FragmentForm2BindingImpl;
import li.yapp.sdk.databinding.FragmentForm2CompleteBindingImpl;
import li.yapp.sdk.databinding.FragmentForm2InputPagerBindingImpl;
import li.yapp.sdk.databinding.FragmentForm2ListBindingImpl;
import li.yapp.sdk.databinding.FragmentPointCardBindingImpl;
import li.yapp.sdk.databinding.FragmentPointCardLandscapeBarcodeBindingImpl;
import li.yapp.sdk.databinding.FragmentPointCardLandscapeBindingImpl;
import li.yapp.sdk.databinding.FragmentPointCardPortraitBindingImpl;
import li.yapp.sdk.databinding.FragmentProductDetailBindingImpl;
import li.yapp.sdk.databinding.FragmentShopListBindingImpl;
import li.yapp.sdk.databinding.FragmentYappliReviewDialogBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaFreeWordSearchHistoryBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchDrillDownBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchMultipleSelectionBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchPriceBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchSaleBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchSortBindingImpl;
import li.yapp.sdk.databinding.ItemForm2BottomSheetGroupBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ImageComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputAddressComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputDateComponentKeyboardAccessoryBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputNameComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ListBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ListFooterBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ListHeaderBindingImpl;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBottomSheetBindingImpl;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBottomSheetSectionHeaderBindingImpl;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentPlaceholderBindingImpl;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentSelectedBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ShopSelectorComponentBottomSheetEmptyBindingImpl;
import li.yapp.sdk.databinding.ItemForm2TextComponentBindingImpl;
import li.yapp.sdk.databinding.ToolbarProductDetailBindingImpl;

/**
 * Stateless apart from the static lookup table, so one instance can serve every call. Each layout
 * needs three entries kept in step: a constant, a put in the static block, and a switch case in
 * the single-view getDataBinder whose tag literal is built from the same layout resource name.
 * Leaving out the put makes the layout silently resolve to null. Leaving out the case also ends in
 * null, because the switch has no default branch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 and rise by one in the same order as the puts below. Zero is reserved
   * because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as
   * "not a layout of this mapper". A new constant must be positive and distinct from all others,
   * or two layouts would share one switch case.
   */
  private static final int LAYOUT_ACTIVITYPRSEARCH = 1;

  private static final int LAYOUT_CARDSHOPDETAIL = 2;

  private static final int LAYOUT_CELLBIOCAROUSEL = 3;

  private static final int LAYOUT_CELLBIODIVIDED = 4;

  private static final int LAYOUT_CELLBIOLIKE = 5;

  private static final int LAYOUT_CELLBIONORMAL = 6;

  private static final int LAYOUT_CELLBIOPRDIVIDED = 7;

  private static final int LAYOUT_CELLBIOSEARCHBAR = 8;

  private static final int LAYOUT_CELLBOOK = 9;

  private static final int LAYOUT_CELLCOUPONDETAILINFORMATION = 10;

  private static final int LAYOUT_CELLCOUPONLIST = 11;

  /**
   * The constants valued 12 to 17, like those valued 26 to 28, 34 to 39 and 51 to 56, take their
   * names from the layout resource they are keyed by in the table. The binding classes the switch
   * builds for them carry a different name stem. The layout resource name is the link: it appears
   * in the put, in the tag literal and in the exception text.
   */
  private static final int LAYOUT_CELLECCONNECTCATEGORYCHILD = 12;

  private static final int LAYOUT_CELLECCONNECTCATEGORYPARENT = 13;

  private static final int LAYOUT_CELLECCONNECTCOLORVARIATIONITEM = 14;

  private static final int LAYOUT_CELLECCONNECTLISTGRID = 15;

  private static final int LAYOUT_CELLECCONNECTRELATEDITEM = 16;

  private static final int LAYOUT_CELLECCONNECTSIZEVARIATIONITEM = 17;

  private static final int LAYOUT_CELLNOTIFICATION = 18;

  private static final int LAYOUT_CELLPOINTCARD = 19;

  private static final int LAYOUT_CELLPRHISTORY = 20;

  private static final int LAYOUT_CELLPRSEARCH = 21;

  private static final int LAYOUT_CELLPRODUCTDETAILTOOLBAR = 22;

  private static final int LAYOUT_CELLSHAREMENU = 23;

  private static final int LAYOUT_CELLSHOP = 24;

  private static final int LAYOUT_CELLSHOPSECTION = 25;

  /**
   * Here the layout resources are named content_valvilia_detail_*, yet the constant names use a
   * different stem. Only the put in the static block ties resource to constant, so renaming either
   * side needs that line changed too.
   */
  private static final int LAYOUT_CONTENTECCONNECTDETAILIMAGE = 26;

  private static final int LAYOUT_CONTENTECCONNECTDETAILPRICE = 27;

  private static final int LAYOUT_CONTENTECCONNECTDETAILSTOCK = 28;

  private static final int LAYOUT_DIALOGNOTIFICATION = 29;

  private static final int LAYOUT_FRAGMENTARCOREAUGMENTEDIMAGE = 30;

  private static final int LAYOUT_FRAGMENTAUTH = 31;

  private static final int LAYOUT_FRAGMENTCOUPON = 32;

  private static final int LAYOUT_FRAGMENTCOUPONDETAIL = 33;

  private static final int LAYOUT_FRAGMENTECCONNECTCATEGORYCHILD = 34;

  private static final int LAYOUT_FRAGMENTECCONNECTFREEWORDSEARCH = 35;

  private static final int LAYOUT_FRAGMENTECCONNECTITEMDETAIL = 36;

  private static final int LAYOUT_FRAGMENTECCONNECTLIST = 37;

  private static final int LAYOUT_FRAGMENTECCONNECTSEARCHMULTIPLESELECTION = 38;

  private static final int LAYOUT_FRAGMENTECCONNECTSEARCHTOP = 39;

  private static final int LAYOUT_FRAGMENTFORM2 = 40;

  private static final int LAYOUT_FRAGMENTFORM2COMPLETE = 41;

  private static final int LAYOUT_FRAGMENTFORM2INPUTPAGER = 42;

  private static final int LAYOUT_FRAGMENTFORM2LIST = 43;

  private static final int LAYOUT_FRAGMENTPOINTCARD = 44;

  private static final int LAYOUT_FRAGMENTPOINTCARDLANDSCAPE = 45;

  private static final int LAYOUT_FRAGMENTPOINTCARDLANDSCAPEBARCODE = 46;

  /**
   * The point-card screen has four separate layouts (plain, landscape, landscape barcode,
   * portrait), valued 44 to 47. Each has its own constant, table entry and binding class, so the
   * right binding depends on which of the four resources the view was inflated from.
   */
  private static final int LAYOUT_FRAGMENTPOINTCARDPORTRAIT = 47;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 48;

  private static final int LAYOUT_FRAGMENTSHOPLIST = 49;

  private static final int LAYOUT_FRAGMENTYAPPLIREVIEWDIALOG = 50;

  private static final int LAYOUT_ITEMECCONNECTFREEWORDSEARCHHISTORY = 51;

  private static final int LAYOUT_ITEMECCONNECTSEARCHDRILLDOWN = 52;

  private static final int LAYOUT_ITEMECCONNECTSEARCHMULTIPLESELECTION = 53;

  private static final int LAYOUT_ITEMECCONNECTSEARCHPRICE = 54;

  private static final int LAYOUT_ITEMECCONNECTSEARCHSALE = 55;

  private static final int LAYOUT_ITEMECCONNECTSEARCHSORT = 56;

  private static final int LAYOUT_ITEMFORM2BOTTOMSHEETGROUP = 57;

  private static final int LAYOUT_ITEMFORM2IMAGECOMPONENT = 58;

  private static final int LAYOUT_ITEMFORM2INPUTADDRESSCOMPONENT = 59;

  private static final int LAYOUT_ITEMFORM2INPUTDATECOMPONENT = 60;

  private static final int LAYOUT_ITEMFORM2INPUTDATECOMPONENTKEYBOARDACCESSORY = 61;

  private static final int LAYOUT_ITEMFORM2INPUTNAMECOMPONENT = 62;

  private static final int LAYOUT_ITEMFORM2INPUTTEXTCOMPONENT = 63;

  private static final int LAYOUT_ITEMFORM2LIST = 64;

  private static final int LAYOUT_ITEMFORM2LISTFOOTER = 65;

  private static final int LAYOUT_ITEMFORM2LISTHEADER = 66;

  private static final int LAYOUT_ITEMFORM2SELECTORCOMPONENT = 67;

  private static final int LAYOUT_ITEMFORM2SELECTORCOMPONENTBOTTOMSHEET = 68;

  private static final int LAYOUT_ITEMFORM2SELECTORCOMPONENTBOTTOMSHEETSECTIONHEADER = 69;

  private static final int LAYOUT_ITEMFORM2SELECTORCOMPONENTPLACEHOLDER = 70;

  private static final int LAYOUT_ITEMFORM2SELECTORCOMPONENTSELECTED = 71;

  private static final int LAYOUT_ITEMFORM2SHOPSELECTORCOMPONENTBOTTOMSHEETEMPTY = 72;

  private static final int LAYOUT_ITEMFORM2TEXTCOMPONENT = 73;

  /**
   * Highest constant is 74, which equals the number of puts in the static block and the initial
   * capacity given to the table. Adding a layout past this means a constant of 75 and so on.
   */
  private static final int LAYOUT_TOOLBARPRODUCTDETAIL = 74;

  /**
   * Keys are R.layout resource ids and values are the constants above. The initial capacity of 74
   * fits the current entries exactly, and a SparseIntArray grows past its capacity if more are
   * put. The field is public and mutable, so a put from anywhere changes what getDataBinder
   * resolves for every caller. The JVM finishes the static initializer before any method of this
   * class can run, so getDataBinder always sees the filled table.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(74);

  static {
    // Each put overwrites any earlier value for the same key, so the table holds one constant per
    // resource id. SparseIntArray keeps keys sorted and finds them by binary search, so lookups
    // over these 74 entries stay cheap.
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.activity_pr_search, LAYOUT_ACTIVITYPRSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.card_shop_detail, LAYOUT_CARDSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.cell_bio_carousel, LAYOUT_CELLBIOCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.cell_bio_divided, LAYOUT_CELLBIODIVIDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.cell_bio_like, LAYOUT_CELLBIOLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.cell_bio_normal, LAYOUT_CELLBIONORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.cell_bio_pr_divided, LAYOUT_CELLBIOPRDIVIDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.cell_bio_search_bar, LAYOUT_CELLBIOSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.cell_book, LAYOUT_CELLBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.cell_coupon_detail_information, LAYOUT_CELLCOUPONDETAILINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.cell_coupon_list, LAYOUT_CELLCOUPONLIST);
    // These five entries key cell_ec_connect_* resources, whose ids are distinct from those of the
    // other cell layouts. Their constants, 12 to 17, are the values the switch later matches on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.cell_ec_connect_category_child, LAYOUT_CELLECCONNECTCATEGORYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.cell_ec_connect_category_parent, LAYOUT_CELLECCONNECTCATEGORYPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.cell_ec_connect_color_variation_item, LAYOUT_CELLECCONNECTCOLORVARIATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.cell_ec_connect_list_grid, LAYOUT_CELLECCONNECTLISTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.cell_ec_connect_related_item, LAYOUT_CELLECCONNECTRELATEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.cell_ec_connect_size_variation_item, LAYOUT_CELLECCONNECTSIZEVARIATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.cell_notification, LAYOUT_CELLNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.cell_point_card, LAYOUT_CELLPOINTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.cell_pr_history, LAYOUT_CELLPRHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.cell_pr_search, LAYOUT_CELLPRSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.cell_product_detail_toolbar, LAYOUT_CELLPRODUCTDETAILTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.cell_share_menu, LAYOUT_CELLSHAREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.cell_shop, LAYOUT_CELLSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.cell_shop_section, LAYOUT_CELLSHOPSECTION);
    // These three content detail layouts map to constants 26, 27 and 28. In the switch, each of
    // those constants expects a tag built from the content_valvilia resource name, not from the
    // constant name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.content_valvilia_detail_image, LAYOUT_CONTENTECCONNECTDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.content_valvilia_detail_price, LAYOUT_CONTENTECCONNECTDETAILPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.content_valvilia_detail_stock, LAYOUT_CONTENTECCONNECTDETAILSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.dialog_notification, LAYOUT_DIALOGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.fragment_arcore_augmented_image, LAYOUT_FRAGMENTARCOREAUGMENTEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.fragment_auth, LAYOUT_FRAGMENTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.fragment_coupon_detail, LAYOUT_FRAGMENTCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.fragment_ec_connect_category_child, LAYOUT_FRAGMENTECCONNECTCATEGORYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.fragment_ec_connect_free_word_search, LAYOUT_FRAGMENTECCONNECTFREEWORDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.fragment_ec_connect_item_detail, LAYOUT_FRAGMENTECCONNECTITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.fragment_ec_connect_list, LAYOUT_FRAGMENTECCONNECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.fragment_ec_connect_search_multiple_selection, LAYOUT_FRAGMENTECCONNECTSEARCHMULTIPLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.fragment_ec_connect_search_top, LAYOUT_FRAGMENTECCONNECTSEARCHTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.fragment_form2, LAYOUT_FRAGMENTFORM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.fragment_form2_complete, LAYOUT_FRAGMENTFORM2COMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.fragment_form2_input_pager, LAYOUT_FRAGMENTFORM2INPUTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.fragment_form2_list, LAYOUT_FRAGMENTFORM2LIST);
    // The four point-card entries must stay distinct: mapping the landscape and portrait resources
    // to one constant would make a portrait view fail the tag check for the landscape case and
    // throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.fragment_point_card, LAYOUT_FRAGMENTPOINTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.fragment_point_card_landscape, LAYOUT_FRAGMENTPOINTCARDLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.fragment_point_card_landscape_barcode, LAYOUT_FRAGMENTPOINTCARDLANDSCAPEBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.fragment_point_card_portrait, LAYOUT_FRAGMENTPOINTCARDPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.fragment_shop_list, LAYOUT_FRAGMENTSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.fragment_yappli_review_dialog, LAYOUT_FRAGMENTYAPPLIREVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.item_ec_connect_free_word_search_history, LAYOUT_ITEMECCONNECTFREEWORDSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.item_ec_connect_search_drill_down, LAYOUT_ITEMECCONNECTSEARCHDRILLDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.item_ec_connect_search_multiple_selection, LAYOUT_ITEMECCONNECTSEARCHMULTIPLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.item_ec_connect_search_price, LAYOUT_ITEMECCONNECTSEARCHPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.item_ec_connect_search_sale, LAYOUT_ITEMECCONNECTSEARCHSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.item_ec_connect_search_sort, LAYOUT_ITEMECCONNECTSEARCHSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.item_form2_bottom_sheet_group, LAYOUT_ITEMFORM2BOTTOMSHEETGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.item_form2_image_component, LAYOUT_ITEMFORM2IMAGECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.item_form2_input_address_component, LAYOUT_ITEMFORM2INPUTADDRESSCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.item_form2_input_date_component, LAYOUT_ITEMFORM2INPUTDATECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.item_form2_input_date_component_keyboard_accessory, LAYOUT_ITEMFORM2INPUTDATECOMPONENTKEYBOARDACCESSORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.item_form2_input_name_component, LAYOUT_ITEMFORM2INPUTNAMECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.item_form2_input_text_component, LAYOUT_ITEMFORM2INPUTTEXTCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.item_form2_list, LAYOUT_ITEMFORM2LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.item_form2_list_footer, LAYOUT_ITEMFORM2LISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.item_form2_list_header, LAYOUT_ITEMFORM2LISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.item_form2_selector_component, LAYOUT_ITEMFORM2SELECTORCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.item_form2_selector_component_bottom_sheet, LAYOUT_ITEMFORM2SELECTORCOMPONENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.item_form2_selector_component_bottom_sheet_section_header, LAYOUT_ITEMFORM2SELECTORCOMPONENTBOTTOMSHEETSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.item_form2_selector_component_placeholder, LAYOUT_ITEMFORM2SELECTORCOMPONENTPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.item_form2_selector_component_selected, LAYOUT_ITEMFORM2SELECTORCOMPONENTSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.item_form2_shop_selector_component_bottom_sheet_empty, LAYOUT_ITEMFORM2SHOPSELECTORCOMPONENTBOTTOMSHEETEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.item_form2_text_component, LAYOUT_ITEMFORM2TEXTCOMPONENT);
    // Last entry, giving 74 puts in total, one for each constant declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(li.yapp.sdk.R.layout.toolbar_product_detail, LAYOUT_TOOLBARPRODUCTDETAIL);
  }

  /**
   * Builds the binding for a view inflated from a single-root layout. Flow: resource id to
   * internal constant, a check that a tag is present, then a switch that matches the tag string
   * and constructs the binding. It returns null only when the layout is not in the table. For a
   * known layout it returns a new binding or throws, and every successful call builds a new
   * object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: for R.layout.cell_book this yields 9, which leads to the cell_book case. A
    // resource id not in the table, including 0, yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Guard on the miss value: 0 skips the tag check and the switch and falls through to return
    // null. Constants are all positive, so any hit passes.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared in the chosen case. A tagged view is required for every
      // layout this mapper knows, so the null check comes before the switch and applies to all 74
      // cases alike.
      final Object tag = view.getTag();
      // A missing tag throws a plain RuntimeException, while a present but unexpected tag throws
      // IllegalArgumentException inside the case. Callers catching only one of the two will see
      // the other propagate.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws; none falls through to the next case. Any
      // constant in the table without a case here would leave the switch and return null with no
      // error.
      switch(localizedLayoutId) {
        // Each case follows this pattern. The string literal is the receiver of equals, so a tag
        // of any non-String type is simply unequal and reaches the throw instead of causing a
        // ClassCastException. Example: tag "layout/activity_pr_search_0" constructs the binding,
        // whereas "layout/activity_pr_search_1" or any other text throws.
        case  LAYOUT_ACTIVITYPRSEARCH: {
          if ("layout/activity_pr_search_0".equals(tag)) {
            return new ActivityPrSearchBindingImpl(component, view);
          }
          // The message joins the layout name with the received tag through string concatenation,
          // which calls the tag's toString. A wrong tag object is therefore reported as whatever
          // that method prints.
          throw new IllegalArgumentException("The tag for activity_pr_search is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSHOPDETAIL: {
          if ("layout/card_shop_detail_0".equals(tag)) {
            return new CardShopDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_shop_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBIOCAROUSEL: {
          if ("layout/cell_bio_carousel_0".equals(tag)) {
            return new CellBioCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_bio_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBIODIVIDED: {
          if ("layout/cell_bio_divided_0".equals(tag)) {
            return new CellBioDividedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_bio_divided is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBIOLIKE: {
          if ("layout/cell_bio_like_0".equals(tag)) {
            return new CellBioLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_bio_like is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBIONORMAL: {
          if ("layout/cell_bio_normal_0".equals(tag)) {
            return new CellBioNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_bio_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBIOPRDIVIDED: {
          if ("layout/cell_bio_pr_divided_0".equals(tag)) {
            return new CellBioPrDividedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_bio_pr_divided is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBIOSEARCHBAR: {
          if ("layout/cell_bio_search_bar_0".equals(tag)) {
            return new CellBioSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_bio_search_bar is invalid. Received: " + tag);
        }
        // Constant 9, reached from R.layout.cell_book. Only the exact tag "layout/cell_book_0" is
        // accepted: a tag carrying a folder qualifier or another numeric suffix for the same
        // layout throws.
        case  LAYOUT_CELLBOOK: {
          if ("layout/cell_book_0".equals(tag)) {
            return new CellBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_book is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCOUPONDETAILINFORMATION: {
          if ("layout/cell_coupon_detail_information_0".equals(tag)) {
            return new CellCouponDetailInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_coupon_detail_information is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCOUPONLIST: {
          if ("layout/cell_coupon_list_0".equals(tag)) {
            return new CellCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_coupon_list is invalid. Received: " + tag);
        }
        // First of the cases whose constant name and binding class name use different stems. The
        // tag literal and the message use the cell_ec_connect resource name, so a maintainer
        // searching for the binding class name will not find it in the tag text.
        case  LAYOUT_CELLECCONNECTCATEGORYCHILD: {
          if ("layout/cell_ec_connect_category_child_0".equals(tag)) {
            return new CellValviLiaCategoryChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_category_child is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLECCONNECTCATEGORYPARENT: {
          if ("layout/cell_ec_connect_category_parent_0".equals(tag)) {
            return new CellValviLiaCategoryParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_category_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLECCONNECTCOLORVARIATIONITEM: {
          if ("layout/cell_ec_connect_color_variation_item_0".equals(tag)) {
            return new CellValviLiaColorVariationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_color_variation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLECCONNECTLISTGRID: {
          if ("layout/cell_ec_connect_list_grid_0".equals(tag)) {
            return new CellValviLiaListGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_list_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLECCONNECTRELATEDITEM: {
          if ("layout/cell_ec_connect_related_item_0".equals(tag)) {
            return new CellValviLiaRelatedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_related_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLECCONNECTSIZEVARIATIONITEM: {
          if ("layout/cell_ec_connect_size_variation_item_0".equals(tag)) {
            return new CellValviLiaSizeVariationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_size_variation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLNOTIFICATION: {
          if ("layout/cell_notification_0".equals(tag)) {
            return new CellNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPOINTCARD: {
          if ("layout/cell_point_card_0".equals(tag)) {
            return new CellPointCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_point_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPRHISTORY: {
          if ("layout/cell_pr_history_0".equals(tag)) {
            return new CellPrHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_pr_history is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPRSEARCH: {
          if ("layout/cell_pr_search_0".equals(tag)) {
            return new CellPrSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_pr_search is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPRODUCTDETAILTOOLBAR: {
          if ("layout/cell_product_detail_toolbar_0".equals(tag)) {
            return new CellProductDetailToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_product_detail_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSHAREMENU: {
          if ("layout/cell_share_menu_0".equals(tag)) {
            return new CellShareMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_share_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSHOP: {
          if ("layout/cell_shop_0".equals(tag)) {
            return new CellShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSHOPSECTION: {
          if ("layout/cell_shop_section_0".equals(tag)) {
            return new CellShopSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_shop_section is invalid. Received: " + tag);
        }
        // The tag literal here uses the content_valvilia resource name, matching the key of the
        // put that produced this constant.
        case  LAYOUT_CONTENTECCONNECTDETAILIMAGE: {
          if ("layout/content_valvilia_detail_image_0".equals(tag)) {
            return new ContentValviliaDetailImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_valvilia_detail_image is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTECCONNECTDETAILPRICE: {
          if ("layout/content_valvilia_detail_price_0".equals(tag)) {
            return new ContentValviliaDetailPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_valvilia_detail_price is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTECCONNECTDETAILSTOCK: {
          if ("layout/content_valvilia_detail_stock_0".equals(tag)) {
            return new ContentValviliaDetailStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_valvilia_detail_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTIFICATION: {
          if ("layout/dialog_notification_0".equals(tag)) {
            return new DialogNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notification is invalid. Received: " + tag);
        }
        // The tag and the exception text use the resource name fragment_arcore_augmented_image.
        // Whatever the binding class needs at runtime lives in its own constructor, not here.
        case  LAYOUT_FRAGMENTARCOREAUGMENTEDIMAGE: {
          if ("layout/fragment_arcore_augmented_image_0".equals(tag)) {
            return new FragmentArcoreAugmentedImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arcore_augmented_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTH: {
          if ("layout/fragment_auth_0".equals(tag)) {
            return new FragmentAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPON: {
          if ("layout/fragment_coupon_0".equals(tag)) {
            return new FragmentCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONDETAIL: {
          if ("layout/fragment_coupon_detail_0".equals(tag)) {
            return new FragmentCouponDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTECCONNECTCATEGORYCHILD: {
          if ("layout/fragment_ec_connect_category_child_0".equals(tag)) {
            return new FragmentValviLiaCategoryChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_category_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTECCONNECTFREEWORDSEARCH: {
          if ("layout/fragment_ec_connect_free_word_search_0".equals(tag)) {
            return new FragmentValviLiaFreeWordSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_free_word_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTECCONNECTITEMDETAIL: {
          if ("layout/fragment_ec_connect_item_detail_0".equals(tag)) {
            return new FragmentValviLiaItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTECCONNECTLIST: {
          if ("layout/fragment_ec_connect_list_0".equals(tag)) {
            return new FragmentValviLiaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTECCONNECTSEARCHMULTIPLESELECTION: {
          if ("layout/fragment_ec_connect_search_multiple_selection_0".equals(tag)) {
            return new FragmentValviLiaSearchMultipleSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_search_multiple_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTECCONNECTSEARCHTOP: {
          if ("layout/fragment_ec_connect_search_top_0".equals(tag)) {
            return new FragmentValviLiaSearchTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_search_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORM2: {
          if ("layout/fragment_form2_0".equals(tag)) {
            return new FragmentForm2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORM2COMPLETE: {
          if ("layout/fragment_form2_complete_0".equals(tag)) {
            return new FragmentForm2CompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form2_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORM2INPUTPAGER: {
          if ("layout/fragment_form2_input_pager_0".equals(tag)) {
            return new FragmentForm2InputPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form2_input_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORM2LIST: {
          if ("layout/fragment_form2_list_0".equals(tag)) {
            return new FragmentForm2ListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form2_list is invalid. Received: " + tag);
        }
        // Four point-card cases follow, one per orientation and barcode variant. Each compares
        // against its own literal, so a view inflated from fragment_point_card_landscape cannot be
        // bound through the plain fragment_point_card case even if the screens look alike.
        case  LAYOUT_FRAGMENTPOINTCARD: {
          if ("layout/fragment_point_card_0".equals(tag)) {
            return new FragmentPointCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTCARDLANDSCAPE: {
          if ("layout/fragment_point_card_landscape_0".equals(tag)) {
            return new FragmentPointCardLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_card_landscape is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTCARDLANDSCAPEBARCODE: {
          if ("layout/fragment_point_card_landscape_barcode_0".equals(tag)) {
            return new FragmentPointCardLandscapeBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_card_landscape_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTCARDPORTRAIT: {
          if ("layout/fragment_point_card_portrait_0".equals(tag)) {
            return new FragmentPointCardPortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_card_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
          if ("layout/fragment_product_detail_0".equals(tag)) {
            return new FragmentProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPLIST: {
          if ("layout/fragment_shop_list_0".equals(tag)) {
            return new FragmentShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_list is invalid. Received: " + tag);
        }
        // The tag literal matches the resource name fragment_yappli_review_dialog exactly. A
        // renamed layout resource would break both the table key and this literal at once.
        case  LAYOUT_FRAGMENTYAPPLIREVIEWDIALOG: {
          if ("layout/fragment_yappli_review_dialog_0".equals(tag)) {
            return new FragmentYappliReviewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yappli_review_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMECCONNECTFREEWORDSEARCHHISTORY: {
          if ("layout/item_ec_connect_free_word_search_history_0".equals(tag)) {
            return new ItemValviLiaFreeWordSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ec_connect_free_word_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMECCONNECTSEARCHDRILLDOWN: {
          if ("layout/item_ec_connect_search_drill_down_0".equals(tag)) {
            return new ItemValviLiaSearchDrillDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ec_connect_search_drill_down is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMECCONNECTSEARCHMULTIPLESELECTION: {
          if ("layout/item_ec_connect_search_multiple_selection_0".equals(tag)) {
            return new ItemValviLiaSearchMultipleSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ec_connect_search_multiple_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMECCONNECTSEARCHPRICE: {
          if ("layout/item_ec_connect_search_price_0".equals(tag)) {
            return new ItemValviLiaSearchPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ec_connect_search_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMECCONNECTSEARCHSALE: {
          if ("layout/item_ec_connect_search_sale_0".equals(tag)) {
            return new ItemValviLiaSearchSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ec_connect_search_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMECCONNECTSEARCHSORT: {
          if ("layout/item_ec_connect_search_sort_0".equals(tag)) {
            return new ItemValviLiaSearchSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ec_connect_search_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2BOTTOMSHEETGROUP: {
          if ("layout/item_form2_bottom_sheet_group_0".equals(tag)) {
            return new ItemForm2BottomSheetGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_bottom_sheet_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2IMAGECOMPONENT: {
          if ("layout/item_form2_image_component_0".equals(tag)) {
            return new ItemForm2ImageComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_image_component is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2INPUTADDRESSCOMPONENT: {
          if ("layout/item_form2_input_address_component_0".equals(tag)) {
            return new ItemForm2InputAddressComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_input_address_component is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2INPUTDATECOMPONENT: {
          if ("layout/item_form2_input_date_component_0".equals(tag)) {
            return new ItemForm2InputDateComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_input_date_component is invalid. Received: " + tag);
        }
        // The longest single-segment tag literal in the switch. The layout name here must match
        // the suffix-free resource name exactly, with "_0" appended only at the end.
        case  LAYOUT_ITEMFORM2INPUTDATECOMPONENTKEYBOARDACCESSORY: {
          if ("layout/item_form2_input_date_component_keyboard_accessory_0".equals(tag)) {
            return new ItemForm2InputDateComponentKeyboardAccessoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_input_date_component_keyboard_accessory is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2INPUTNAMECOMPONENT: {
          if ("layout/item_form2_input_name_component_0".equals(tag)) {
            return new ItemForm2InputNameComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_input_name_component is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2INPUTTEXTCOMPONENT: {
          if ("layout/item_form2_input_text_component_0".equals(tag)) {
            return new ItemForm2InputTextComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_input_text_component is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2LIST: {
          if ("layout/item_form2_list_0".equals(tag)) {
            return new ItemForm2ListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2LISTFOOTER: {
          if ("layout/item_form2_list_footer_0".equals(tag)) {
            return new ItemForm2ListFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_list_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2LISTHEADER: {
          if ("layout/item_form2_list_header_0".equals(tag)) {
            return new ItemForm2ListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2SELECTORCOMPONENT: {
          if ("layout/item_form2_selector_component_0".equals(tag)) {
            return new ItemForm2SelectorComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_selector_component is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2SELECTORCOMPONENTBOTTOMSHEET: {
          if ("layout/item_form2_selector_component_bottom_sheet_0".equals(tag)) {
            return new ItemForm2SelectorComponentBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_selector_component_bottom_sheet is invalid. Received: " + tag);
        }
        // The bottom-sheet section header layout has its own constant, 69, separate from the
        // bottom-sheet layout (68). The two tags differ only in the added "_section_header"
        // segment, so a tag typo here lands in the exception rather than in the wrong case.
        case  LAYOUT_ITEMFORM2SELECTORCOMPONENTBOTTOMSHEETSECTIONHEADER: {
          if ("layout/item_form2_selector_component_bottom_sheet_section_header_0".equals(tag)) {
            return new ItemForm2SelectorComponentBottomSheetSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_selector_component_bottom_sheet_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2SELECTORCOMPONENTPLACEHOLDER: {
          if ("layout/item_form2_selector_component_placeholder_0".equals(tag)) {
            return new ItemForm2SelectorComponentPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_selector_component_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2SELECTORCOMPONENTSELECTED: {
          if ("layout/item_form2_selector_component_selected_0".equals(tag)) {
            return new ItemForm2SelectorComponentSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_selector_component_selected is invalid. Received: " + tag);
        }
        // Constant 72, the only shop-selector entry among the form2 item layouts. Its tag literal
        // includes "shop_selector", which the neighbouring selector cases do not.
        case  LAYOUT_ITEMFORM2SHOPSELECTORCOMPONENTBOTTOMSHEETEMPTY: {
          if ("layout/item_form2_shop_selector_component_bottom_sheet_empty_0".equals(tag)) {
            return new ItemForm2ShopSelectorComponentBottomSheetEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_shop_selector_component_bottom_sheet_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2TEXTCOMPONENT: {
          if ("layout/item_form2_text_component_0".equals(tag)) {
            return new ItemForm2TextComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_text_component is invalid. Received: " + tag);
        }
        // Final case, constant 74, matching the last put in the static block.
        case  LAYOUT_TOOLBARPRODUCTDETAIL: {
          if ("layout/toolbar_product_detail_0".equals(tag)) {
            return new ToolbarProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_product_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the resource id is not one of the 74 in the
    // table. Known layouts never get here, since each case returns or throws.
    return null;
  }

  /**
   * Overload for layouts inflated into several root views. A null or empty array, or a layout
   * absent from the table, gives null. For a known layout it still insists on a tag, but it
   * constructs nothing and returns null once the check passes.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so the element access below always has an
    // element to read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-constant lookup as the single-view overload, with 0 again meaning the
    // layout is unknown here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read. Tags on the remaining views in the array are never
      // inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Thrown for a known layout whose first view has no tag, the same exception type and text
        // as the single-view path.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned on every path that does not throw, whether or not the layout was found in the
    // table.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id, through LayoutIdLookup.layoutIds.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the lookup. That matches the miss value used for
    // unknown tags just below, so callers test only for 0.
    if (tag == null) {
      return 0;
    }
    // The lookup result is boxed, and the ternary turns a missing entry into 0. Returning tmpVal
    // directly would unbox null and throw NullPointerException for any unknown tag.
    Integer tmpVal = (Integer) LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a numeric binding variable id to its name by looking it up in
   * DataBindingMap.bindingNames.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reads DataBindingMap.bindingNames with the id as key and returns the result unchanged, with
    // no null check and no fallback. Whatever the table yields for an unknown id goes straight
    // back to the caller.
    String tmpVal = (String) DataBindingMap.bindingNames.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one other mapper. Layouts this mapper returns null
   * for can then be looked up there by whatever combines the mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base-adapters mapper from the androidx data-binding library is created on every call,
    // not cached in a field. Calling this repeatedly yields distinct instances.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
