package li.yapp.sdk.features.form2.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * プルダウン選択コンポーネントのプロパティーをまとめたデータクラスです。
 * @property widthPercent % で指定される横幅
 * @property key コンポーネントの Key
 * @property name コンポーネントのタイトル表示名
 * @property required 必須項目かどうか
 * @property multipleSelection 複数選択可能なコンポーネントかどうか
 * @property readonly 編集不可のコンポーネントかどうか
 * @property selectionIds 選択されているアイテムの ID のリスト
 * @property itemGroups アイテムグループのリスト
 * @property placeholder プレースホルダーに表示するプロンプトテキスト
 * @property regulation 選択個数の制限ルール
 * @property groupStyle グループ表示スタイル
 * @property appearance デザイン
 */
@Parcelize
data class InputSelectComponentInfo(
    override val widthPercent: Float,
    override val key: String,
    override val name: String,
    override val required: Boolean,
    override val multipleSelection: Boolean,
    override val readonly: Boolean,
    override val selectionIds: List<String>,
    override val itemGroups: List<SelectComponentInfo.ItemGroup>,
    override val placeholder: String,
    override val regulation: SelectComponentInfo.Regulation,
    override val groupStyle: SelectComponentInfo.GroupStyle,
    override val appearance: SelectComponentInfo.Appearance,
) : Parcelable, SelectComponentInfo
