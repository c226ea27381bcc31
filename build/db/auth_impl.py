#!/usr/bin/env python3
"""FragmentAuthBindingImpl: the three inputs bound both ways to the view model's texts, and the
progress animation shown while it loads."""
import sys
sys.path.insert(0, 'build/db')
import impl
impl.write('FragmentAuthBinding', 'android.widget.FrameLayout', live=[
    ('idInput', 'inputId', 'twoway', 'java.lang.String'),
    ('passwordInput', 'inputPassword', 'twoway', 'java.lang.String'),
    ('forgetEmailInput', 'inputForgetEmail', 'twoway', 'java.lang.String'),
    ('progress', 'isLoading', 'visibleIf', 'java.lang.Boolean')])
