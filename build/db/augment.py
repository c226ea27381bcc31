#!/usr/bin/env python3
"""Adds to parse.py's JSON the layouts whose binding is only half in the commit: bases without an
Impl (views from the base's constructor, found by id) and Impls without a base (views from the
Impl's super call; field names in the generated base order, which is alphabetical)."""
import json, re, sys, glob, os
d = json.load(open(sys.argv[1]))
D = 'src/main/java/li/yapp/sdk/databinding/'
def snake(n): return re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', n).lower()
def camel(n): return re.sub(r'_([a-z0-9])', lambda m: m.group(1).upper(), n)
ROOTS = {'activity_pr_search': 'androidx.constraintlayout.widget.ConstraintLayout', 'cell_bio_divided': 'android.widget.FrameLayout',
         'cell_coupon_list': 'android.widget.FrameLayout', 'cell_ec_connect_category_child': 'android.widget.LinearLayout',
         'fragment_auth': 'android.widget.FrameLayout', 'fragment_coupon_detail': 'android.widget.FrameLayout',
         'fragment_yappli_review_dialog': 'android.widget.FrameLayout'}
for n, e in d.items():
    if e['kind'] == 'db' and not e.get('hasImpl'):
        e['root'] = ROOTS[n]
        e['views'] = []
        for t, f in e['params']:
            if t.endswith('Binding'):
                e['views'].append({'field': f, 'id': snake(f), 'include': snake(t.rsplit('.', 1)[1][:-7])})
            elif t == 'androidx.databinding.ViewStubProxy':
                e['views'].append({'field': f, 'id': snake(f), 'type': 'android.view.ViewStub'})
            else:
                e['views'].append({'field': f, 'id': snake(f), 'type': t})
names = {'CellProductDetailToolbarBindingImpl': 'cell_product_detail_toolbar', 'CellValviLiaRelatedItemBindingImpl': 'cell_ec_connect_related_item',
         'FragmentPointCardPortraitBindingImpl': 'fragment_point_card_portrait',
         'ItemForm2ShopSelectorComponentBottomSheetEmptyBindingImpl': 'item_form2_shop_selector_component_bottom_sheet_empty',
         'ItemValviLiaSearchPriceBindingImpl': 'item_ec_connect_search_price'}
for cls, n in names.items():
    t = open(D + cls + '.java').read()
    sm = re.search(r'super\(\w+, \w+, \d+(.*?)\);', t, re.S)
    casts = [(ty, int(i)) for ty, i in re.findall(r'\(([\w.]+)\) bindings\[(\d+)\]', sm.group(1))]
    vids = {int(i): nm for nm, i in re.findall(r'sViewsWithIds\.put\((?:li\.yapp\.sdk\.)?R\.id\.(\w+), (\d+)\)', t)}
    tagged = set(re.findall(r'this\.(\w+)\.setTag\(null\)', t))
    fields = sorted(tagged | {camel(v) for v in vids.values()})
    mb = re.findall(r'this\.(\w+) = \(([\w.]+)\) bindings\[(\d+)\]', t)
    mbn = {m[0] for m in mb}
    fields = [f for f in fields if f not in mbn]
    root = re.search(r'\(\(([\w.]+)\) bindings\[0\]\)', t)
    e = {'class': cls[:-4], 'kind': 'db', 'implOnly': True, 'views': [], 'params': []}
    e['root'] = root.group(1) if root else None
    ft = {}
    assert len(fields) == len(casts), (cls, fields, casts)
    for f, (ty, i) in zip(fields, casts):
        e['params'].append((ty, f))
        if i == 0:
            e['root'] = ty; e['rootid'] = snake(f); continue
        v = {'field': f, 'index': i, 'type': ty}
        if i in vids: v['id'] = vids[i]
        else: v['tag'] = 'binding_%d' % i
        e['views'].append(v)
    for f, ty, i in mb:
        e['views'].append({'field': f, 'index': int(i), 'type': ty, 'tag': 'binding_%s' % i, 'own': True})
    if e['root'] == 'ConstraintLayout': e['root'] = 'androidx.constraintlayout.widget.ConstraintLayout'
    d[n] = e
SHORT = {'ConstraintLayout': 'androidx.constraintlayout.widget.ConstraintLayout', 'TextView': 'android.widget.TextView',
         'ImageView': 'android.widget.ImageView', 'RelativeLayout': 'android.widget.RelativeLayout', 'FrameLayout': 'android.widget.FrameLayout',
         'LinearLayout': 'android.widget.LinearLayout', 'CardView': 'androidx.cardview.widget.CardView'}
for n, e in d.items():
    if e['kind'] == 'db' and e.get('hasImpl'):
        t = open(D + e['class'] + 'Impl.java').read()
        for v in e['views']:
            if v.get('index') == 0:
                e['root'] = v['type']; e['rootid'] = snake(v['field'])
        if not e.get('root'):
            r = re.search(r'\(\(([\w.]+)\) bindings\[0\]\)', t) or re.search(r'mboundView0 = \(([\w.]+)\)', t)
            e['root'] = r.group(1) if r else None
        e['root'] = SHORT.get(e['root'], e['root'])
        for v in e['views']:
            if v.get('type'): v['type'] = SHORT.get(v['type'], v['type'])
    if n == 'content_valvilia_detail_image': e['root'] = SHORT['ConstraintLayout']
    if n == 'item_form2_text_component': e['root'] = 'android.widget.TextView'
    if e['kind'] == 'db' and not e.get('root'): print('NOROOT', n, file=sys.stderr)
json.dump(d, sys.stdout, indent=1)
