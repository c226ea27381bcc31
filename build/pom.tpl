<?xml version="1.0" encoding="UTF-8"?>
<!-- Made by build/genpom.py from build/pom.tpl and build/deps-flat.txt: edit those, then run it. -->
<project xmlns="http://maven.apache.org/POM/4.0.0">
  <modelVersion>4.0.0</modelVersion>
  <groupId>li.yapp</groupId>
  <artifactId>yappli-sdk</artifactId>
  <version>1.0</version>

  <properties>
    <project.build.sourceEncoding>UTF-8</project.build.sourceEncoding>
    <maven.compiler.release>17</maven.compiler.release>
    <kotlin.version>2.1.0</kotlin.version>
    <robolectric.version>4.18.1</robolectric.version>
    <android.all.version>15-robolectric-14663667-2</android.all.version>
    <framework.res>/usr/share/android-framework-res/framework-res.apk</framework.res>
    <subset.dir>${project.build.directory}/subset-src</subset.dir>
  </properties>

  <dependencyManagement>
    <dependencies>
      <dependency><groupId>org.robolectric</groupId><artifactId>nativeruntime-dist-compat</artifactId><version>1.0.19</version></dependency>
    </dependencies>
  </dependencyManagement>

  <dependencies>
    <dependency><groupId>org.robolectric</groupId><artifactId>android-all</artifactId><version>${android.all.version}</version><scope>provided</scope></dependency>
    <dependency><groupId>junit</groupId><artifactId>junit</artifactId><version>4.13.2</version><scope>test</scope></dependency>
    <dependency><groupId>org.robolectric</groupId><artifactId>robolectric</artifactId><version>${robolectric.version}</version><scope>test</scope>
      <exclusions><exclusion><groupId>androidx.test</groupId><artifactId>*</artifactId></exclusion><exclusion><groupId>androidx.test.espresso</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>
    @DEPS@
  </dependencies>

  <build>
    <sourceDirectory>${subset.dir}</sourceDirectory>
    <testResources><testResource><directory>src/test/resources</directory><filtering>true</filtering></testResource></testResources>
    <plugins>
      <plugin><groupId>org.apache.maven.plugins</groupId><artifactId>maven-dependency-plugin</artifactId><version>3.8.1</version>
        <executions>
          <execution><id>main-aars</id><phase>initialize</phase><goals><goal>copy-dependencies</goal></goals>
            <configuration><includeTypes>aar</includeTypes><includeScope>runtime</includeScope><outputDirectory>${project.build.directory}/aars/main</outputDirectory></configuration></execution>
          <execution><id>test-aars</id><phase>initialize</phase><goals><goal>copy-dependencies</goal></goals>
            <configuration><includeTypes>aar</includeTypes><excludeScope>runtime</excludeScope><outputDirectory>${project.build.directory}/aars/test</outputDirectory></configuration></execution>
          <execution><id>parcelize-plugin</id><phase>initialize</phase><goals><goal>copy</goal></goals>
            <configuration><artifactItems><artifactItem><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-parcelize-compiler</artifactId><version>${kotlin.version}</version><destFileName>kotlin-parcelize-compiler.jar</destFileName></artifactItem></artifactItems><outputDirectory>${project.build.directory}/compiler-plugins</outputDirectory></configuration></execution>
        </executions></plugin>
      <plugin><groupId>org.apache.maven.plugins</groupId><artifactId>maven-antrun-plugin</artifactId><version>3.1.0</version>
        <executions><execution><id>subset</id><phase>generate-sources</phase><goals><goal>run</goal></goals>
          <configuration><target>
            <sync todir="${subset.dir}"><fileset dir="${project.basedir}/src/main/java" includesfile="${project.basedir}/subset-includes.txt" excludesfile="${project.basedir}/subset-excludes.txt"/></sync>
          </target></configuration></execution></executions></plugin>
      <plugin><groupId>org.codehaus.mojo</groupId><artifactId>exec-maven-plugin</artifactId><version>3.5.0</version>
        <executions>
          <execution><id>pdfjs</id><phase>generate-sources</phase><goals><goal>exec</goal></goals>
          <configuration><executable>bash</executable><arguments>
            <argument>${project.basedir}/build/pdfjs.sh</argument><argument>${project.basedir}</argument><argument>${project.build.directory}</argument>
          </arguments></configuration></execution>
          <execution><id>aapt</id><phase>generate-sources</phase><goals><goal>exec</goal></goals>
          <configuration><executable>bash</executable><arguments>
            <argument>${project.basedir}/build/aapt.sh</argument><argument>${project.basedir}</argument><argument>${project.build.directory}</argument><argument>${framework.res}</argument>
          </arguments></configuration></execution>
          <execution><id>parcelize-relocate</id><phase>generate-sources</phase><goals><goal>exec</goal></goals>
          <configuration><executable>python3</executable><arguments>
            <argument>${project.basedir}/build/relocate-parcelize.py</argument><argument>${project.build.directory}/compiler-plugins/kotlin-parcelize-compiler.jar</argument><argument>${project.build.directory}/compiler-plugins/kotlin-parcelize-compiler-relocated.jar</argument>
          </arguments></configuration></execution></executions></plugin>
      <plugin><groupId>org.codehaus.mojo</groupId><artifactId>build-helper-maven-plugin</artifactId><version>3.6.0</version>
        <executions><execution><id>add-sources</id><phase>generate-sources</phase><goals><goal>add-source</goal></goals>
          <configuration><sources><source>${project.build.directory}/generated-sources/r</source><source>${project.basedir}/stubs/java</source></sources></configuration></execution>
          <execution><id>add-test-sources</id><phase>generate-test-sources</phase><goals><goal>add-test-source</goal></goals>
          <configuration><sources><source>${project.basedir}/stubs/shadows</source></sources></configuration></execution></executions></plugin>
      <plugin><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-maven-plugin</artifactId><version>${kotlin.version}</version>
        <dependencies>
          <dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compose-compiler-plugin</artifactId><version>${kotlin.version}</version></dependency>
        </dependencies>
        <configuration><jvmTarget>17</jvmTarget><moduleName>YappliSDK_release</moduleName><args>
          <arg>-Xplugin=${settings.localRepository}/org/jetbrains/kotlin/kotlin-compose-compiler-plugin/${kotlin.version}/kotlin-compose-compiler-plugin-${kotlin.version}.jar</arg>
          <arg>-Xplugin=${project.build.directory}/compiler-plugins/kotlin-parcelize-compiler-relocated.jar</arg>
          <arg>-nowarn</arg>
        </args></configuration>
        <executions>
          <execution><id>compile</id><phase>compile</phase><goals><goal>compile</goal></goals></execution>
          <execution><id>test-compile</id><phase>test-compile</phase><goals><goal>test-compile</goal></goals></execution>
        </executions></plugin>
      <plugin><groupId>org.apache.maven.plugins</groupId><artifactId>maven-compiler-plugin</artifactId><version>3.13.0</version>
        <configuration><compilerArgs><arg>-Xmaxerrs</arg><arg>100000</arg><arg>-nowarn</arg></compilerArgs><showWarnings>false</showWarnings></configuration>
        <executions>
          <execution><id>default-compile</id><phase>none</phase></execution>
          <execution><id>default-testCompile</id><phase>none</phase></execution>
          <execution><id>java-compile</id><phase>compile</phase><goals><goal>compile</goal></goals></execution>
          <execution><id>java-test-compile</id><phase>test-compile</phase><goals><goal>testCompile</goal></goals></execution>
        </executions></plugin>
      <plugin><groupId>org.apache.maven.plugins</groupId><artifactId>maven-surefire-plugin</artifactId><version>3.5.2</version>
        <configuration><argLine>-Drobolectric.usePreinstrumentedJars=false -Xmx3g</argLine><reuseForks>false</reuseForks></configuration></plugin>
    </plugins>
  </build>
</project>
