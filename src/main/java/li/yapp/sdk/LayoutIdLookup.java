/*
 * Maps the tag on a data-binding layout's root view to that layout's resource id. The table is
 * filled once, when the class is initialised, and is then only read. Keys are matched exactly, so
 * a tag that has no entry gets null from HashMap.get rather than an id.
 */
package li.yapp.sdk;

import java.util.HashMap;

/** The module's data-binding layouts by the tag of their root view ("layout/<name>_0"). */
class LayoutIdLookup {
  /**
   * Java rounds the initial capacity of 74 up to a table of 128 slots, which at the default load
   * factor of 0.75 only resizes after 96 entries. All 74 entries below therefore fit without
   * rehashing. Adding more is still correct, but the map resizes once the 97th entry is added.
   */
  static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(74);

  static {
    // Each key is "layout/" plus the same resource name as the R constant on its line, plus "_0".
    // If the two spellings differ, that tag resolves to nothing or to another layout. A repeated
    // key would silently replace the earlier id. The alphabetical order is only for reading,
    // because HashMap keeps no order.
    layoutIds.put("layout/activity_pr_search_0", li.yapp.sdk.R.layout.activity_pr_search);
    layoutIds.put("layout/card_shop_detail_0", li.yapp.sdk.R.layout.card_shop_detail);
    layoutIds.put("layout/cell_bio_carousel_0", li.yapp.sdk.R.layout.cell_bio_carousel);
    layoutIds.put("layout/cell_bio_divided_0", li.yapp.sdk.R.layout.cell_bio_divided);
    layoutIds.put("layout/cell_bio_like_0", li.yapp.sdk.R.layout.cell_bio_like);
    layoutIds.put("layout/cell_bio_normal_0", li.yapp.sdk.R.layout.cell_bio_normal);
    layoutIds.put("layout/cell_bio_pr_divided_0", li.yapp.sdk.R.layout.cell_bio_pr_divided);
    layoutIds.put("layout/cell_bio_search_bar_0", li.yapp.sdk.R.layout.cell_bio_search_bar);
    layoutIds.put("layout/cell_book_0", li.yapp.sdk.R.layout.cell_book);
    layoutIds.put("layout/cell_coupon_detail_information_0", li.yapp.sdk.R.layout.cell_coupon_detail_information);
    layoutIds.put("layout/cell_coupon_list_0", li.yapp.sdk.R.layout.cell_coupon_list);
    layoutIds.put("layout/cell_ec_connect_category_child_0", li.yapp.sdk.R.layout.cell_ec_connect_category_child);
    layoutIds.put("layout/cell_ec_connect_category_parent_0", li.yapp.sdk.R.layout.cell_ec_connect_category_parent);
    layoutIds.put("layout/cell_ec_connect_color_variation_item_0", li.yapp.sdk.R.layout.cell_ec_connect_color_variation_item);
    layoutIds.put("layout/cell_ec_connect_list_grid_0", li.yapp.sdk.R.layout.cell_ec_connect_list_grid);
    layoutIds.put("layout/cell_ec_connect_related_item_0", li.yapp.sdk.R.layout.cell_ec_connect_related_item);
    layoutIds.put("layout/cell_ec_connect_size_variation_item_0", li.yapp.sdk.R.layout.cell_ec_connect_size_variation_item);
    layoutIds.put("layout/cell_notification_0", li.yapp.sdk.R.layout.cell_notification);
    layoutIds.put("layout/cell_point_card_0", li.yapp.sdk.R.layout.cell_point_card);
    layoutIds.put("layout/cell_pr_history_0", li.yapp.sdk.R.layout.cell_pr_history);
    layoutIds.put("layout/cell_pr_search_0", li.yapp.sdk.R.layout.cell_pr_search);
    layoutIds.put("layout/cell_product_detail_toolbar_0", li.yapp.sdk.R.layout.cell_product_detail_toolbar);
    layoutIds.put("layout/cell_share_menu_0", li.yapp.sdk.R.layout.cell_share_menu);
    layoutIds.put("layout/cell_shop_0", li.yapp.sdk.R.layout.cell_shop);
    layoutIds.put("layout/cell_shop_section_0", li.yapp.sdk.R.layout.cell_shop_section);
    layoutIds.put("layout/content_valvilia_detail_image_0", li.yapp.sdk.R.layout.content_valvilia_detail_image);
    layoutIds.put("layout/content_valvilia_detail_price_0", li.yapp.sdk.R.layout.content_valvilia_detail_price);
    layoutIds.put("layout/content_valvilia_detail_stock_0", li.yapp.sdk.R.layout.content_valvilia_detail_stock);
    layoutIds.put("layout/dialog_notification_0", li.yapp.sdk.R.layout.dialog_notification);
    layoutIds.put("layout/fragment_arcore_augmented_image_0", li.yapp.sdk.R.layout.fragment_arcore_augmented_image);
    layoutIds.put("layout/fragment_auth_0", li.yapp.sdk.R.layout.fragment_auth);
    layoutIds.put("layout/fragment_coupon_0", li.yapp.sdk.R.layout.fragment_coupon);
    layoutIds.put("layout/fragment_coupon_detail_0", li.yapp.sdk.R.layout.fragment_coupon_detail);
    layoutIds.put("layout/fragment_ec_connect_category_child_0", li.yapp.sdk.R.layout.fragment_ec_connect_category_child);
    layoutIds.put("layout/fragment_ec_connect_free_word_search_0", li.yapp.sdk.R.layout.fragment_ec_connect_free_word_search);
    layoutIds.put("layout/fragment_ec_connect_item_detail_0", li.yapp.sdk.R.layout.fragment_ec_connect_item_detail);
    layoutIds.put("layout/fragment_ec_connect_list_0", li.yapp.sdk.R.layout.fragment_ec_connect_list);
    layoutIds.put("layout/fragment_ec_connect_search_multiple_selection_0", li.yapp.sdk.R.layout.fragment_ec_connect_search_multiple_selection);
    layoutIds.put("layout/fragment_ec_connect_search_top_0", li.yapp.sdk.R.layout.fragment_ec_connect_search_top);
    // Keys that share a prefix, such as fragment_form2 and fragment_form2_complete, never clash,
    // because lookups compare whole strings.
    layoutIds.put("layout/fragment_form2_0", li.yapp.sdk.R.layout.fragment_form2);
    layoutIds.put("layout/fragment_form2_complete_0", li.yapp.sdk.R.layout.fragment_form2_complete);
    layoutIds.put("layout/fragment_form2_input_pager_0", li.yapp.sdk.R.layout.fragment_form2_input_pager);
    layoutIds.put("layout/fragment_form2_list_0", li.yapp.sdk.R.layout.fragment_form2_list);
    // The point card layouts are four separate keys. Nothing here picks one by orientation; the
    // tag alone decides which id comes back.
    layoutIds.put("layout/fragment_point_card_0", li.yapp.sdk.R.layout.fragment_point_card);
    layoutIds.put("layout/fragment_point_card_landscape_0", li.yapp.sdk.R.layout.fragment_point_card_landscape);
    layoutIds.put("layout/fragment_point_card_landscape_barcode_0", li.yapp.sdk.R.layout.fragment_point_card_landscape_barcode);
    layoutIds.put("layout/fragment_point_card_portrait_0", li.yapp.sdk.R.layout.fragment_point_card_portrait);
    layoutIds.put("layout/fragment_product_detail_0", li.yapp.sdk.R.layout.fragment_product_detail);
    layoutIds.put("layout/fragment_shop_list_0", li.yapp.sdk.R.layout.fragment_shop_list);
    layoutIds.put("layout/fragment_yappli_review_dialog_0", li.yapp.sdk.R.layout.fragment_yappli_review_dialog);
    layoutIds.put("layout/item_ec_connect_free_word_search_history_0", li.yapp.sdk.R.layout.item_ec_connect_free_word_search_history);
    layoutIds.put("layout/item_ec_connect_search_drill_down_0", li.yapp.sdk.R.layout.item_ec_connect_search_drill_down);
    layoutIds.put("layout/item_ec_connect_search_multiple_selection_0", li.yapp.sdk.R.layout.item_ec_connect_search_multiple_selection);
    layoutIds.put("layout/item_ec_connect_search_price_0", li.yapp.sdk.R.layout.item_ec_connect_search_price);
    layoutIds.put("layout/item_ec_connect_search_sale_0", li.yapp.sdk.R.layout.item_ec_connect_search_sale);
    layoutIds.put("layout/item_ec_connect_search_sort_0", li.yapp.sdk.R.layout.item_ec_connect_search_sort);
    layoutIds.put("layout/item_form2_bottom_sheet_group_0", li.yapp.sdk.R.layout.item_form2_bottom_sheet_group);
    layoutIds.put("layout/item_form2_image_component_0", li.yapp.sdk.R.layout.item_form2_image_component);
    layoutIds.put("layout/item_form2_input_address_component_0", li.yapp.sdk.R.layout.item_form2_input_address_component);
    layoutIds.put("layout/item_form2_input_date_component_0", li.yapp.sdk.R.layout.item_form2_input_date_component);
    // The keyboard-accessory layout extends the date component's name but has its own key, so an
    // exact lookup of either tag returns only its own id.
    layoutIds.put("layout/item_form2_input_date_component_keyboard_accessory_0", li.yapp.sdk.R.layout.item_form2_input_date_component_keyboard_accessory);
    layoutIds.put("layout/item_form2_input_name_component_0", li.yapp.sdk.R.layout.item_form2_input_name_component);
    layoutIds.put("layout/item_form2_input_text_component_0", li.yapp.sdk.R.layout.item_form2_input_text_component);
    layoutIds.put("layout/item_form2_list_0", li.yapp.sdk.R.layout.item_form2_list);
    layoutIds.put("layout/item_form2_list_footer_0", li.yapp.sdk.R.layout.item_form2_list_footer);
    layoutIds.put("layout/item_form2_list_header_0", li.yapp.sdk.R.layout.item_form2_list_header);
    layoutIds.put("layout/item_form2_selector_component_0", li.yapp.sdk.R.layout.item_form2_selector_component);
    // The three selector bottom-sheet keys differ only in their suffixes, and each resolves
    // independently.
    layoutIds.put("layout/item_form2_selector_component_bottom_sheet_0", li.yapp.sdk.R.layout.item_form2_selector_component_bottom_sheet);
    layoutIds.put("layout/item_form2_selector_component_bottom_sheet_section_header_0", li.yapp.sdk.R.layout.item_form2_selector_component_bottom_sheet_section_header);
    layoutIds.put("layout/item_form2_selector_component_placeholder_0", li.yapp.sdk.R.layout.item_form2_selector_component_placeholder);
    layoutIds.put("layout/item_form2_selector_component_selected_0", li.yapp.sdk.R.layout.item_form2_selector_component_selected);
    layoutIds.put("layout/item_form2_shop_selector_component_bottom_sheet_empty_0", li.yapp.sdk.R.layout.item_form2_shop_selector_component_bottom_sheet_empty);
    layoutIds.put("layout/item_form2_text_component_0", li.yapp.sdk.R.layout.item_form2_text_component);
    // This is the 74th entry, which matches the capacity passed to the constructor; keep the two
    // in step when adding layouts.
    layoutIds.put("layout/toolbar_product_detail_0", li.yapp.sdk.R.layout.toolbar_product_detail);
  }
}
