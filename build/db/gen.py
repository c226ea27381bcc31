#!/usr/bin/env python3
"""Writes src/main/res/layout/<name>.xml for the given layouts from parse.py's JSON: the root of
the type the binding casts, and as its children every view the binding reads (id or tag), in the
plainest working form. Helper for this area's work; not part of the build."""
import json, sys, os
d = json.load(open(sys.argv[1])); names = sys.argv[2:]
SHORT = {'ConstraintLayout': 'androidx.constraintlayout.widget.ConstraintLayout', 'ImageView': 'android.widget.ImageView',
         'TextView': 'android.widget.TextView', 'Snackbar.SnackbarLayout': 'com.google.android.material.snackbar.Snackbar$SnackbarLayout'}
LEAF = ('ListView', 'GridView', 'RecyclerView', 'ViewPager', 'ViewPager2', 'ScrollView', 'ComposeView', 'FragmentContainerView',
        'SwipeRefreshLayout', 'TextView', 'ImageView', 'Button', 'EditText', 'ImageButton', 'View', 'ProgressBar', 'WebView',
        'TextureView', 'SurfaceView', 'GLSurfaceView', 'LottieAnimationView', 'PlayerView', 'ViewStub', 'RatingBar', 'Space')
def tag(t):
    t = SHORT.get(t, t)
    if t.startswith('android.widget.') or t.startswith('android.view.') or t.startswith('android.webkit.'):
        return t.rsplit('.', 1)[1]
    if t == 'androidx.databinding.ViewStubProxy': return 'ViewStub'
    return t
def leaf(t):
    return any(tag(t).endswith(x) for x in LEAF) or tag(t).endswith('HorizontalRecyclerView')
for n in names:
    e = d[n]
    root = tag(e['root'])
    attrs = ['xmlns:android="http://schemas.android.com/apk/res/android"', 'android:layout_width="match_parent"', 'android:layout_height="match_parent"']
    kids = []
    rootid = e.get('rootid')
    for v in e['views']:
        if v.get('index') == 0:
            if v.get('id'): rootid = v['id']
            continue
        a = []
        if v.get('include'):
            a.append('layout="@layout/%s"' % v['include'])
            el = 'include'
            if v.get('id'): a.append('android:id="@+id/%s"' % v['id'])
        else:
            el = tag(v['type'] or 'android.view.View')
            if v.get('id'): a.append('android:id="@+id/%s"' % v['id'])
            if v.get('tag'): a.append('android:tag="%s"' % v['tag'])
            a += ['android:layout_width="wrap_content"', 'android:layout_height="wrap_content"']
        kids.append('    <%s %s />' % (el, ' '.join(a)))
    if rootid: attrs.append('android:id="@+id/%s"' % rootid)
    if e['kind'] == 'db': attrs.append('android:tag="layout/%s_0"' % n)
    if kids and leaf(e['root']):
        print('LEAF ROOT WITH CHILDREN', n, file=sys.stderr)
    out = '<?xml version="1.0" encoding="utf-8"?>\n<!-- Views that %s reads. -->\n' % (e['class'])
    if kids:
        out += '<%s\n    %s>\n%s\n</%s>\n' % (root, '\n    '.join(attrs), '\n'.join(kids), root)
    else:
        out += '<%s\n    %s />\n' % (root, '\n    '.join(attrs))
    open('src/main/res/layout/%s.xml' % n, 'w').write(out)
