#!/usr/bin/env python3
"""Writes the bindings that the commit's DataBinderMapperImpl names but whose classes are missing:
base (views and variables that the callers in the commit use), Impl (impl.py) and layout."""
import json, re, sys
sys.path.insert(0, 'build/db')
import impl
D = 'src/main/java/li/yapp/sdk/databinding/'
def snake(n): return re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', n).lower()
SHORT = ('android.widget.', 'android.view.', 'android.webkit.')

def base(cls, layout, fields, variables, doc):
    o = ['package li.yapp.sdk.databinding;', '', 'import android.view.LayoutInflater;', 'import android.view.View;',
         'import android.view.ViewGroup;', '', 'import androidx.annotation.NonNull;', 'import androidx.annotation.Nullable;',
         'import androidx.databinding.Bindable;', 'import androidx.databinding.DataBindingUtil;', 'import androidx.databinding.ViewDataBinding;',
         '', 'import li.yapp.sdk.R;', '', '/**', ' * ' + doc, ' */', 'public abstract class %s extends ViewDataBinding {' % cls]
    for n, t in fields:
        o += ['  @NonNull', '  public final %s %s;' % (t, n), '']
    for n, t in variables:
        o += ['  @Bindable', '  protected %s m%s%s;' % (t, n[0].upper(), n[1:]), '']
    sig = ''.join(',\n      %s %s' % (t, n) for n, t in fields)
    o.append('  protected %s(Object _bindingComponent, View _root, int _localFieldCount%s) {' % (cls, sig))
    o.append('    super(_bindingComponent, _root, _localFieldCount);')
    for n, t in fields:
        o.append('    this.%s = %s;' % (n, n))
    o += ['  }', '']
    for n, t in variables:
        N = n[0].upper() + n[1:]
        o += ['  public abstract void set%s(@Nullable %s %s);' % (N, t, n), '',
              '  @Nullable', '  public %s get%s() {' % (t, N), '    return m%s;' % N, '  }', '']
    L = 'R.layout.' + layout
    o += ['  @NonNull',
          '  public static %s inflate(@NonNull LayoutInflater inflater,' % cls,
          '      @Nullable ViewGroup root, boolean attachToRoot) {',
          '    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());', '  }', '',
          '  @NonNull', '  @Deprecated',
          '  public static %s inflate(@NonNull LayoutInflater inflater,' % cls,
          '      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {',
          '    return ViewDataBinding.<%s>inflateInternal(inflater, %s, root, attachToRoot, component);' % (cls, L), '  }', '',
          '  @NonNull',
          '  public static %s inflate(@NonNull LayoutInflater inflater) {' % cls,
          '    return inflate(inflater, DataBindingUtil.getDefaultComponent());', '  }', '',
          '  @NonNull', '  @Deprecated',
          '  public static %s inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {' % cls,
          '    return ViewDataBinding.<%s>inflateInternal(inflater, %s, null, false, component);' % (cls, L), '  }', '',
          '  public static %s bind(@NonNull View view) {' % cls,
          '    return bind(view, DataBindingUtil.getDefaultComponent());', '  }', '',
          '  @Deprecated',
          '  public static %s bind(@NonNull View view, @Nullable Object component) {' % cls,
          '    return (%s)bind(component, view, %s);' % (cls, L), '  }', '}', '']
    open(D + cls + '.java', 'w').write('\n'.join(o))

def tag(t):
    for p in SHORT:
        if t.startswith(p): return t[len(p):]
    return t

def layout_xml(cls, layout, root, fields):
    kids = ['    <%s android:id="@+id/%s" android:layout_width="wrap_content" android:layout_height="wrap_content" />' % (tag(t), snake(n)) for n, t in fields]
    attrs = ['xmlns:android="http://schemas.android.com/apk/res/android"', 'android:layout_width="match_parent"',
             'android:layout_height="match_parent"', 'android:tag="layout/%s_0"' % layout]
    out = '<?xml version="1.0" encoding="utf-8"?>\n<!-- Views that %s reads. -->\n' % cls
    if kids:
        out += '<%s\n    %s>\n%s\n</%s>\n' % (tag(root), '\n    '.join(attrs), '\n'.join(kids), tag(root))
    else:
        out += '<%s\n    %s />\n' % (tag(root), '\n    '.join(attrs))
    open('src/main/res/layout/%s.xml' % layout, 'w').write(out)

specs = json.load(open(sys.argv[1]))
for sp in specs:
    fields = [tuple(f) for f in sp.get('fields', [])]
    variables = [tuple(v) for v in sp.get('variables', [])]
    base(sp['class'], sp['layout'], fields, variables, sp.get('doc', 'Data binding base for %s.' % sp['layout']))
    impl.write(sp['class'], sp['root'], live=[tuple(l) for l in sp.get('live', [])])
    layout_xml(sp['class'], sp['layout'], sp['root'], fields)
